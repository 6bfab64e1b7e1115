// Stand-in for the key channel's reply handlers (outside code): g hands the answer to the callback b;
// P reads "handled" from the framework's reply map and hands it to b.
package C3;

import java.util.Map;

public class y_2 implements F_2, M3.c_2 {
    public final Object b;

    public y_2(int kind, Object target) {
        b = target;
    }

    @Override
    public void g(boolean handled) {
        ((F_2) b).g(handled);
    }

    @Override
    public void P(Object reply) {
        ((F_2) b).g(reply instanceof Map && Boolean.TRUE.equals(((Map) reply).get("handled")));
    }
}
