// Stand-in for the SDP parser (outside code): the session description as its field types and their values, in order.
package z0;

public final class E_2 {
    public static I2.ListMultimap a(String sdp) throws d0.U_2 {
        I2.ListMultimap fields = new I2.ListMultimap();
        for (String line : sdp.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw d0.U_2.b("Malformed SDP line: " + line, null);
            }
            fields.put(line.substring(0, 1), line.substring(2));
        }
        if (!fields.get("v").equals(java.util.Collections.singletonList("0"))) {
            throw d0.U_2.b("SDP without version 0", null);
        }
        return fields;
    }
}
