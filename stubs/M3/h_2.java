// Stand-in for the Flutter embedding's event sink (outside code): events queue here and, once a
// delegate sink b is set, c() hands them on to it; with no delegate they stay here for Dart to read.
package M3;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public h_2 b;
    public final List<Object> events;

    public h_2() {
        this(new ArrayList<>());
    }

    public h_2(List<Object> events) {
        this.events = events;
    }

    /** Sends one event. */
    public synchronized void d(Object event) {
        events.add(event);
        c();
    }

    /** Hands queued events on to the delegate, if there is one. */
    public synchronized void c() {
        if (b == null) {
            return;
        }
        for (Object event : events) {
            b.d(event);
        }
        events.clear();
    }
}
