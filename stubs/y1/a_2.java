// Stand-in for the transformer's asset loader factory (outside code).
package y1;

import android.os.Looper;

public interface a_2 {
    c_2 s(w_2 item, Looper looper, b_2 listener, t.a_2 settings);
}
