// Stand-in for the media button receiver's state (outside code).
package c0;

public class a_2 {
    public static int b;
}
