// Stand-in for the media period id (outside code): only the members this app calls.
package D0;

import java.util.Objects;

public final class F_2 {
    public final Object a;
    public final int c;

    public F_2(Object periodUid, int adGroupIndex) {
        a = periodUid;
        c = adGroupIndex;
    }

    public boolean b() {
        return c != -1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof F_2 && Objects.equals(a, ((F_2) o).a) && c == ((F_2) o).c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, c);
    }
}
