// Stand-in for the RTSP client (outside code): listeners, pending requests by CSeq, sender, channel, session state.
package z0;

import android.net.Uri;
import android.util.SparseArray;

public class m_2 {
    public SessionListener a_3;
    public PlaybackListener b;
    public String c;
    public final SparseArray<z_2> s = new SparseArray<>();
    public final RequestSender t = new RequestSender(this);
    public Uri u;
    public MessageChannel v;
    public Credentials w;
    public String x;
    public long y = 60000;
    public l z;
    public Authentication A;
    public int B = -1;
    public boolean D;
    public long F;

    /** Goes on with the setup of the next track. */
    public void b() {
    }

    /** Reports an RTSP failure to the session listener. */
    public static void a(m_2 client, D0.Q_2 error) {
        client.a_3.f(error.getMessage(), error);
    }
}
