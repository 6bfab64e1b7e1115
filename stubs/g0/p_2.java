// Stand-in for a merged library holder (outside code): its lock (d) and condition (e).
package g0;

public class p_2 {
    public Object d;
    public Object e;

    public p_2(Object lock, Object condition) {
        d = lock;
        e = condition;
    }
}
