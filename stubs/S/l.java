// Stand-in for the emoji loader's callback (outside code): made from the load callback and its executor.
package S;

import java.util.concurrent.ThreadPoolExecutor;

public class l {
    public l(e0.h_2 callback, ThreadPoolExecutor executor) {
    }
}
