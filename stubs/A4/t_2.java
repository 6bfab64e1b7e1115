// Stand-in for Guava's Joiner (outside code): joins parts with the separator.
package A4;

public final class t_2 {
    public final String a;

    public t_2(String separator, int kind) {
        a = separator;
    }

    public String f(Iterable<?> parts) {
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                joined.append(a);
            }
            joined.append(part);
            first = false;
        }
        return joined.toString();
    }
}
