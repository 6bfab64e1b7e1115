// Stand-in for the emoji loader's callback (outside code): the load callback and the executor it runs on.
package S;

import java.util.concurrent.ThreadPoolExecutor;

public class l {
    public final e0.h_2 a;
    public final ThreadPoolExecutor b;

    public l(e0.h_2 callback, ThreadPoolExecutor executor) {
        a = callback;
        b = executor;
    }
}
