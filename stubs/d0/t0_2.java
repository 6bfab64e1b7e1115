// Stand-in for the player's track groups (outside code): the empty value.
package d0;

public class t0_2 {
    public static final t0_2 b = new t0_2();
}
