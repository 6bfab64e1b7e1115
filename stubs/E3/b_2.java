// Stand-in for the media session compat callback (outside code): its framework callback (c) and, once set, its
// session and handler.
package E3;

import android.os.Handler;
import android.support.v4.media.session.i_2;
import android.support.v4.media.session.k_2;

public class b_2 {
    public final i_2 c = new i_2();
    public k_2 a;
    public Handler b;

    public void o(k_2 session, Handler handler) {
        a = session;
        b = handler;
    }
}
