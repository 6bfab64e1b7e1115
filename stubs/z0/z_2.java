// Stand-in for an RTSP request (outside code): URI, method, headers, body and the extra headers it was built with.
package z0;

import android.net.Uri;

public final class z_2 {
    public final Uri a_3;
    public final int b;
    public final n_2 c;
    public final String d;
    public final I2.N0_2 e;

    public z_2(Uri uri, int method, n_2 headers, String body, I2.N0_2 extraHeaders) {
        a_3 = uri;
        b = method;
        c = headers;
        d = body;
        e = extraHeaders;
    }
}
