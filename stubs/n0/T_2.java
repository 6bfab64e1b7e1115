// Stand-in for the player's media source list (outside code): its analytics collector and event listener.
package n0;

public class T_2 {
    public o0.e_2 c;
    public s0.k_2 h;

    public T_2(o0.e_2 collector, s0.k_2 listener) {
        c = collector;
        h = listener;
    }
}
