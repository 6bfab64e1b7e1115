// Stand-in for the media session implementation from API 29 (outside code).
package android.support.v4.media.session;

import android.content.Context;

public class m_2 extends l {
    public m_2(Context context) {
        super(context);
    }
}
