// Stand-in for the connected controllers manager (outside code): controllers by binder, their command queues, and
// the controllers whose queues were flushed.
package w1;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

public class ControllerRegistry {
    public final HashMap<IBinder, t_2> byBinder = new HashMap<>();
    public final HashMap<t_2, C3.G_2> queues = new HashMap<>();
    public final ArrayList<t_2> flushed = new ArrayList<>();

    public t_2 K(IBinder binder) {
        return byBinder.get(binder);
    }

    public C3.G_2 N(t_2 controller) {
        return queues.get(controller);
    }

    public void a0(t_2 controller) {
        byBinder.values().remove(controller);
        queues.remove(controller);
    }

    public void G(t_2 controller) {
        flushed.add(controller);
    }
}
