// Stand-in for the media library's listener set (outside code): keeps each event sent with its flag.
package g0;

import java.util.ArrayList;

public class v_2 {
    public final ArrayList<Object[]> sent = new ArrayList<>();

    public void f(int flag, Object event) {
        sent.add(new Object[] {flag, event});
    }
}
