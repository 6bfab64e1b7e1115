// Stand-in for the media source list's forwarding listener (outside code): the list it forwards to.
package n0;

public class b0_2 {
    public final T_2 b;

    public b0_2(T_2 list) {
        b = list;
    }
}
