// Stand-in for the controller callback's binder proxy (outside code): its binder (a).
package w1;

import android.os.IBinder;

public class j_2 implements k_2 {
    public final IBinder a;

    public j_2(IBinder binder) {
        a = binder;
    }
}
