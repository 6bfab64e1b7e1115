// Stand-in for the RTSP headers (outside code): the header lines of a builder as a multimap by canonical name.
package z0;

public final class n_2 {
    private static final String[] NAMES = {"Accept", "Authorization", "CSeq", "Content-Length", "Content-Type",
            "Location", "Public", "Range", "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};
    public final I2.ListMultimap a = new I2.ListMultimap();

    public n_2(T1.e_2 builder) {
        for (Object line : builder.c) {
            String text = (String) line;
            int colon = text.indexOf(':');
            a.put(a(colon < 0 ? text : text.substring(0, colon).trim()), colon < 0 ? "" : text.substring(colon + 1).trim());
        }
    }

    /** The canonical spelling of a header name. */
    public static String a(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    /** The first value of the header, or null. */
    public String b(String name) {
        I2.U_2 values = a.get(a(name));
        return values.isEmpty() ? null : (String) values.get(0);
    }
}
