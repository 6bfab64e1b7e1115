// Stand-in for the media session implementation (outside code): keeps the controller tasks it is given.
package w1;

import java.util.ArrayList;

public class O {
    public final ArrayList<Object[]> a = new ArrayList<>();
    public LegacyStub i;
    public LegacySession m;

    public void G(int code, F_2 task, x1.n_2 controller, boolean flag) {
        a.add(new Object[] {code, task, controller, flag});
    }
}
