// Stand-in for a holder of library objects (outside code): fields b to e by role. As a message channel, d is its
// codec and e0 keeps the last message sent (f) and its reply handler (g).
package l2;

public class i_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public M3.c_2 g;

    public void e0(Object message, M3.c_2 reply) {
        f = message;
        g = reply;
    }
}
