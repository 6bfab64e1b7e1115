// Stand-in for the emoji font metadata loader (outside code): its lock and executor; the callback is not run.
package S;

import java.util.concurrent.ThreadPoolExecutor;

public class o_2 {
    public final Object d = new Object();
    public ThreadPoolExecutor s;

    public void a(l callback) {
    }
}
