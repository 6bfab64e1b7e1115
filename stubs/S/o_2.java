// Stand-in for the emoji font metadata loader (outside code): its lock, executor and the callback it was given.
package S;

import java.util.concurrent.ThreadPoolExecutor;

public class o_2 {
    public final Object d = new Object();
    public ThreadPoolExecutor s;
    public l c;

    public void a(l callback) {
        c = callback;
    }
}
