// Stand-in for a playlist loader (outside code): load pending flag (v); keeps the loads it is asked for.
package u0;

import android.net.Uri;

import java.util.ArrayList;

public class b_2 {
    public boolean v;
    public final ArrayList<Object> loads = new ArrayList<>();

    /** Loads the playlist now from the given URL. */
    public void e(Uri url) {
        loads.add(url);
    }

    /** Loads the playlist, allowing a deliver-with-delay when asked. */
    public void c(boolean allowDeliveryDelay) {
        loads.add(allowDeliveryDelay);
    }
}
