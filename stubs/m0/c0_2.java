// Stand-in for the video frame relay (outside code): its executor, listener and state; p counts its calls (q).
package m0;

import java.util.concurrent.Executor;

public final class c0_2 {
    public Executor f;
    public d0.y0_2 e;
    public boolean u;
    public long t;
    public int q;

    public void p() {
        q++;
    }
}
