// Stand-in for the player's analytics collector (outside code): its listeners (f); W keeps each event sent (time, flag, event) in h.
package o0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public i3.j_2 d;
    public final L3.ObservableSet f = new L3.ObservableSet();
    public n0.B_2 g;
    public final List<Object> h = new ArrayList<>();

    public a_2 S(D0.F_2 periodId) {
        return new a_2(periodId);
    }

    public void W(a_2 eventTime, int eventFlag, d_2 event) {
        h.add(eventTime);
        h.add(eventFlag);
        h.add(event);
    }
}
