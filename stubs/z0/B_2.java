// Stand-in for an RTSP track timing from the RTP-Info header (outside code): RTP time (a_3), sequence (b), track URI (c).
package z0;

import android.net.Uri;

import java.util.ArrayList;

public final class B_2 {
    public final long a_3;
    public final int b;
    public final Uri c;

    public B_2(long rtpTimestamp, int sequenceNumber, Uri uri) {
        a_3 = rtpTimestamp;
        b = sequenceNumber;
        c = uri;
    }

    /** The timing of each track listed; a relative url is taken under the session URI. */
    public static I2.I0_2 a(String rtpInfo, Uri sessionUri) throws d0.U_2 {
        ArrayList<Object> timings = new ArrayList<>();
        for (String track : rtpInfo.split(",")) {
            Uri uri = null;
            long rtpTime = -9223372036854775807L;
            int seq = -1;
            try {
                for (String part : track.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair[0].equals("url")) {
                        uri = Uri.parse(pair[1]);
                    } else if (pair[0].equals("seq")) {
                        seq = Integer.parseInt(pair[1]);
                    } else if (pair[0].equals("rtptime")) {
                        rtpTime = Long.parseLong(pair[1]);
                    }
                }
            } catch (RuntimeException e) {
                throw d0.U_2.b("Invalid RTP-Info: " + track, e);
            }
            if (uri == null) {
                throw d0.U_2.b("Invalid RTP-Info: " + track, null);
            }
            timings.add(new B_2(rtpTime, seq, uri.isRelative() ? Uri.withAppendedPath(sessionUri, uri.toString()) : uri));
        }
        return I2.U_2.j(timings);
    }
}
