// Stand-in for the media session's framework implementation (outside code): the framework session (a), extra
// binder (b), token (c), lock (d), extra controller callbacks (e) and the installed callback (h).
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.RemoteCallbackList;

public class k_2 {
    public final MediaSession a;
    public final j_2 b;
    public final MediaSessionCompat.Token c;
    public final Object d = new Object();
    public final RemoteCallbackList e = new RemoteCallbackList();
    public E3.b_2 h;

    public k_2(Context context) {
        a = new MediaSession(context, "BetterPlayer");
        b = new j_2(this);
        c = new MediaSessionCompat.Token(a.getSessionToken(), b);
    }
}
