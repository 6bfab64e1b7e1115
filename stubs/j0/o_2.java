// Stand-in for the media library's data spec (outside code): only the members this app calls.
package j0;

import android.net.Uri;

import java.util.Map;

public final class o_2 {
    public final Uri a_3;
    public final Map e;
    public final long f;
    public final long g;

    public o_2(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map headers, long position,
            long length, String key, int flags) {
        this.a_3 = uri;
        this.e = headers;
        this.f = position;
        this.g = length;
    }
}
