// Stand-in for the analytics package's log session id helper (outside code): only the members this app calls.
package o0;

import android.media.metrics.LogSessionId;

public final class i_2 {
    public static boolean A(LogSessionId id) {
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
