// Stand-in for an observable set (outside code): members (e), pending ones (s) and keys (t); a and e add and remove a member, d records each one told of a change (u).
package L3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ObservableSet {
    public final HashSet e = new HashSet();
    public final HashSet s = new HashSet();
    public final HashMap t = new HashMap();
    public final List<Object> u = new ArrayList<>();

    public synchronized void a(Object member) {
        e.add(member);
    }

    public synchronized void e(Object member) {
        e.remove(member);
    }

    public void d(l3.CacheEntry entry) {
        u.add(entry);
    }
}
