// Stand-in for the DRM session manager (outside code): prepare count (p), playback looper (t), pre-acquired
// references (n); f() acquires a session, here the record of its request.
package s0;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SessionManager {
    public int p;
    public Looper t;
    public final ArrayList<d_2> n = new ArrayList<>();

    public List<Object> f(Looper looper, Object eventDispatcher, d0.q_2 format, boolean placeholder) {
        return Arrays.asList(looper, eventDispatcher, format, placeholder);
    }
}
