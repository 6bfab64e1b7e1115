// Stand-in for a pre-acquired DRM session reference (outside code): event dispatcher (a), session (b), released
// flag (c) and its manager (d).
package s0;

public class d_2 {
    public Object a;
    public Object b;
    public boolean c;
    public final SessionManager d;

    public d_2(SessionManager manager, Object eventDispatcher) {
        d = manager;
        a = eventDispatcher;
    }
}
