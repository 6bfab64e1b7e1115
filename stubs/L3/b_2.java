// Stand-in for the Flutter key event channel (outside code): its message channel (a).
package L3;

public class b_2 {
    public final l2.i_2 a;

    public b_2(l2.i_2 channel) {
        a = channel;
    }
}
