// Stand-in for a plugin's event state (outside code): e is the sink that queues its events.
package i3;

public class g_2 {
    public final M3.h_2 e;

    public g_2(M3.h_2 sink) {
        e = sink;
    }
}
