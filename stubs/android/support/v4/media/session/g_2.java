// Stand-in for the media controller implementation from API 29 (outside code).
package android.support.v4.media.session;

import android.content.Context;

public class g_2 extends f_2 {
    public g_2(Context context, MediaSessionCompat.Token token) {
        super(context, token);
    }
}
