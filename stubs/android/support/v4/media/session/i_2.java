// Stand-in for the framework session callback of the compat callback (outside code).
package android.support.v4.media.session;

import android.media.session.MediaSession;

public class i_2 extends MediaSession.Callback {
}
