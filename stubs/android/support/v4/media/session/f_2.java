// Stand-in for the media controller implementation (outside code): a framework controller on the session token.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

public class f_2 {
    public final MediaController a;

    public f_2(Context context, MediaSessionCompat.Token token) {
        a = new MediaController(context, (MediaSession.Token) token.a);
    }
}
