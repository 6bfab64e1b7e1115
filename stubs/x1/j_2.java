// Stand-in for the legacy session implementation (outside code): the framework session (a).
package x1;

import android.media.session.MediaSession;

public class j_2 {
    public final MediaSession a;

    public j_2(MediaSession session) {
        a = session;
    }
}
