// Stand-in for the Flutter engine's key embedder responder (outside code): keeps each key event it synthesizes.
package app.keyevent;

import java.util.ArrayList;
import java.util.List;

public class D_2 {
    /** Each synthesized event: down (1) or up (0), physical key, logical key, time. */
    public final List<long[]> sent = new ArrayList<>();

    public void b(boolean down, long physicalKey, long logicalKey, long time) {
        sent.add(new long[] {down ? 1 : 0, physicalKey, logicalKey, time});
    }
}
