// Stand-in for the RTSP message utilities (outside code): start-line patterns, method names and header parsers.
package z0;

import android.net.Uri;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class y_2 {
    public static final Pattern a_3 = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static final String[] NAMES = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    /** The method number of a method name. */
    public static int a(String name) {
        for (int i = 1; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The methods listed in a Public header; none when it is absent or blank. */
    public static I2.I0_2 b(String publicHeader) {
        ArrayList<Object> methods = new ArrayList<>();
        if (publicHeader != null && !publicHeader.trim().isEmpty()) {
            for (String name : publicHeader.split(",\\s?")) {
                methods.add(a(name.trim()));
            }
        }
        return I2.U_2.j(methods);
    }

    public static SessionHeader c(String value) throws d0.U_2 {
        Matcher m = SESSION.matcher(value);
        if (!m.matches()) {
            throw d0.U_2.b("Invalid Session header: " + value, null);
        }
        long timeoutMs = m.group(2) == null ? 60000 : Long.parseLong(m.group(2)) * 1000;
        return new SessionHeader(m.group(1), timeoutMs);
    }

    /** The user and password in the URI's user info, or null when it has none. */
    public static Credentials d(Uri uri) {
        String info = uri.getUserInfo();
        if (info == null || !info.contains(":")) {
            return null;
        }
        int colon = info.indexOf(':');
        return new Credentials(info.substring(0, colon), info.substring(colon + 1));
    }

    /** Parses a WWW-Authenticate challenge (Basic is scheme 1, Digest scheme 2). */
    public static Authentication e(String challenge) throws d0.U_2 {
        int scheme = challenge.startsWith("Basic ") ? 1 : challenge.startsWith("Digest ") ? 2 : 0;
        Authentication auth = new Authentication(scheme);
        Matcher m = PARAM.matcher(challenge);
        while (m.find()) {
            auth.params.put(m.group(1), m.group(2));
        }
        if (scheme == 0 || !auth.params.containsKey("realm") || (scheme == 2 && !auth.params.containsKey("nonce"))) {
            throw d0.U_2.b("Invalid WWW-Authenticate header: " + challenge, null);
        }
        return auth;
    }

    public static String g(int method) {
        if (method < 1 || method >= NAMES.length) {
            throw new IllegalStateException();
        }
        return NAMES[method];
    }
}
