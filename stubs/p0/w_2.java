// Stand-in for the audio sink's shared release state (outside code): lock, releases in flight, executor.
package p0;

import java.util.concurrent.ExecutorService;

public class w_2 {
    public static final Object r = new Object();
    public static ExecutorService s;
    public static int t;
}
