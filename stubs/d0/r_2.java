// Stand-in for the forwarding player's listener wrapper (outside code): the forwarding player (a) and the listener (b).
package d0;

public class r_2 implements b0_2 {
    public final d0_2 a;
    public final b0_2 b;

    public r_2(d0_2 player, b0_2 listener) {
        a = player;
        b = listener;
    }
}
