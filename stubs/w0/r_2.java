// Stand-in for a request holder (outside code): its nonce (L) and current request (R); v() builds a request record.
package w0;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class r_2 {
    public Object L;
    public final AtomicReference<Object> R = new AtomicReference<>();

    public List<Object> v(l2.e_2 listener, Object nonce, int attempt) {
        return Arrays.asList(listener, nonce, attempt);
    }
}
