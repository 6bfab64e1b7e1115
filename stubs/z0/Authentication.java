// Stand-in for the RTSP authentication challenge (outside code): its scheme (a_3: 1 Basic, 2 Digest) and parameters.
package z0;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;

public final class Authentication {
    public final int a_3;
    public final HashMap<String, String> params = new HashMap<>();

    public Authentication(int scheme) {
        a_3 = scheme;
    }

    /** The Authorization header value for a request. */
    public String a(Credentials user, Uri uri, int method) {
        if (a_3 == 1) {
            return "Basic " + Base64.getEncoder().encodeToString((user.a + ":" + user.b).getBytes(StandardCharsets.UTF_8));
        }
        String realm = params.get("realm");
        String nonce = params.get("nonce");
        String ha1 = md5(user.a + ":" + realm + ":" + user.b);
        String ha2 = md5(y_2.g(method) + ":" + uri);
        String header = "Digest username=\"" + user.a + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri
                + "\", response=\"" + md5(ha1 + ":" + nonce + ":" + ha2) + "\"";
        String opaque = params.get("opaque");
        return opaque == null ? header : header + ", opaque=\"" + opaque + "\"";
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
