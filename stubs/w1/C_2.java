// Stand-in for the media session implementation's state (outside code): stub (g), helper (h), player info (s),
// player (t) and its listener (u); the answers it gives are the sets and flag callers fill.
package w1;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashSet;

public class C_2 {
    public static final Object B = new Object();
    public k0_2 g = new k0_2();
    public O h;
    public m0_2 s;
    public o0_2 t;
    public A_2 u;
    public boolean released;
    public final HashSet<Object> notificationControllers = new HashSet<>();
    public final HashSet<Object> handledControllers = new HashSet<>();
    public final ArrayList<Object[]> keyEvents = new ArrayList<>();

    public void f(d0.Z_2 newTimeline) {
    }

    public m0_2 o() {
        return s;
    }

    public boolean h(t_2 controller) {
        return notificationControllers.contains(controller);
    }

    public boolean i(t_2 controller) {
        return handledControllers.contains(controller);
    }

    public boolean j() {
        return released;
    }

    public void b(KeyEvent event, boolean first, boolean second) {
        keyEvents.add(new Object[] {event, first, second});
    }
}
