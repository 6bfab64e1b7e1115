// Stand-in for a small deferred getter (outside code): kind 9 asks the OpenID role (b) for the id over a binder.
package B;

import android.os.IBinder;
import android.support.v4.media.session.o_2;

public class e_2 {
    public final Object b;

    public e_2(int kind, Object target) {
        b = target;
    }

    public String a(IBinder binder) throws Exception {
        return ((o_2) b).M0(binder);
    }
}
