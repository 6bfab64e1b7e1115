// Stand-in for WorkManager's processor (outside code): running workers by id, the lock and the listeners.
package d2;

import java.util.ArrayList;
import java.util.HashMap;

public class f_2 {
    public static final String l = "WM-Processor";
    public final Object k = new Object();
    public final ArrayList j = new ArrayList();
    public final HashMap<String, r_2> g = new HashMap<>();

    public r_2 c(String id) {
        return g.get(id);
    }

    public r_2 b(String id) {
        return g.remove(id);
    }
}
