// Stand-in for the image compress plugin (outside code): its show-log flag (c).
package v2;

public final class a_2 {
    public static boolean c;
}
