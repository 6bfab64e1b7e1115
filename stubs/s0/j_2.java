// Stand-in for a media event dispatcher (outside code): window index and media period id.
package s0;

public class j_2 {
    public final int a;
    public final D0.F_2 b;

    public j_2(int windowIndex, D0.F_2 periodId) {
        a = windowIndex;
        b = periodId;
    }
}
