// Stand-in for a player message (outside code): only the members this app calls.
package n0;

public final class i0_2 {
    public J_2 a_3;
    public int c;
    public Object d;
    public boolean e;

    public synchronized void a(boolean processed) {
        e = processed;
    }
}
