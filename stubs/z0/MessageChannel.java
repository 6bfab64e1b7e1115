// Stand-in for the RTSP message channel (outside code): its listener (a), interleaved data listeners (c), closed flag
// (s) and the writer (e) that b() hands each message to.
package z0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageChannel {
    public Object a;
    public final Map c = new HashMap();
    public volatile boolean s;
    public w_2 e;

    public void b(List<?> lines) {
        e.c(lines);
    }
}
