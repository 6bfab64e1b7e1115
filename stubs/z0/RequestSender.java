// Stand-in for the RTSP client's request sender (outside code): numbers requests (a_3 is the next CSeq), keeps them
// pending and writes them out; B() resends the last one, now with the client's authorization.
package z0;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;

public final class RequestSender {
    public final m_2 c;
    public int a_3;
    private z_2 last;

    public RequestSender(m_2 client) {
        c = client;
    }

    public z_2 n(int method, String sessionId, I2.N0_2 extraHeaders, Uri uri) {
        T1.e_2 headers = new T1.e_2(a_3++, c.c, sessionId);
        if (c.A != null && c.w != null) {
            headers.g(Collections.singletonList("Authorization: " + c.A.a(c.w, uri, method)));
        }
        for (Object name : extraHeaders.getKeys()) {
            headers.g(Collections.singletonList(name + ": " + extraHeaders.get(name)));
        }
        return new z_2(uri, method, new n_2(headers), "", extraHeaders);
    }

    public void C(z_2 request) {
        c.s.put(Integer.parseInt(request.c.b("CSeq")), request);
        last = request;
        ArrayList<Object> lines = new ArrayList<>();
        lines.add(y_2.g(request.b) + " " + request.a_3 + " RTSP/1.0");
        for (Object name : request.c.a.e.getKeys()) {
            for (Object value : request.c.a.get(name)) {
                lines.add(name + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.d);
        c.v.b(lines);
    }

    public void B() {
        C(n(last.b, c.x, last.e, last.a_3));
    }
}
