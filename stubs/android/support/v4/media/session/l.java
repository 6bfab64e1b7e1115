// Stand-in for the media session implementation from API 28 (outside code).
package android.support.v4.media.session;

import android.content.Context;

public class l extends k_2 {
    public l(Context context) {
        super(context);
    }
}
