// Stand-in for the media session's extra binder (outside code): a_3 refers to its session until release.
package android.support.v4.media.session;

import java.util.concurrent.atomic.AtomicReference;

public class j_2 {
    public final AtomicReference<k_2> a_3;

    public j_2(k_2 session) {
        a_3 = new AtomicReference<>(session);
    }
}
