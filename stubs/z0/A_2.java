// Stand-in for the RTSP session timing of a Range header (outside code): start (a) in ms.
package z0;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class A_2 {
    public static final A_2 c = new A_2(0, -9223372036854775807L);
    private static final Pattern NPT = Pattern.compile("npt=([.\\d]+|now)-([.\\d]+)?");
    public final long a;

    /**
     * The end time is dropped here, while the library's session timing also keeps it.
     */
    public A_2(long startMs, long endMs) {
        a = startMs;
    }

    public static A_2 a(String range) throws d0.U_2 {
        Matcher m = NPT.matcher(range);
        if (!m.matches()) {
            throw d0.U_2.b("Invalid Range header: " + range, null);
        }
        long start = m.group(1).equals("now") ? 0 : (long) (Double.parseDouble(m.group(1)) * 1000);
        long end = m.group(2) == null ? -9223372036854775807L : (long) (Double.parseDouble(m.group(2)) * 1000);
        return new A_2(start, end);
    }
}
