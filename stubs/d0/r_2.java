// Stand-in for the forwarding player's listener wrapper (outside code): made for a forwarding player and a listener.
package d0;

public class r_2 implements b0_2 {
    public r_2(d0_2 player, b0_2 listener) {
    }
}
