// Stand-in for the media metrics listener (outside code): only the members this app calls.
package o0;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public final class j_2 {
    public final PlaybackSession d;

    public j_2(Context context, PlaybackSession session) {
        d = session;
    }
}
