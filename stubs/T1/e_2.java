// Stand-in for a merged library helper (outside code): b holds the wrapped object (for the network
// check, the ConnectivityManager); r lists a network's transports.
package T1;

import android.net.NetworkCapabilities;
import java.util.ArrayList;

public class e_2 {
    public Object b;

    public e_2(Object wrapped) {
        this.b = wrapped;
    }

    // As the RTSP headers builder: its "Name: value" lines (c).
    public final ArrayList<Object> c = new ArrayList<>();

    public e_2(int cseq, String userAgent, String sessionId) {
        this(null);
        c.add("CSeq: " + cseq);
        if (userAgent != null) {
            c.add("User-Agent: " + userAgent);
        }
        if (sessionId != null) {
            c.add("Session: " + sessionId);
        }
    }

    public e_2 g(java.util.List lines) {
        c.addAll(lines);
        return this;
    }

    /** The active network's transports by name; "none" when there is no network. */
    public static ArrayList r(NetworkCapabilities capabilities) {
        ArrayList<String> types = new ArrayList<>();
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            types.add("wifi");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            types.add("ethernet");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            types.add("vpn");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            types.add("mobile");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            types.add("bluetooth");
        }
        if (types.isEmpty()) {
            types.add("other");
        }
        return types;
    }
}
