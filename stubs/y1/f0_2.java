// Stand-in for the transformer's image asset loader (outside code): the bitmap receiver (a) and duration in us (b).
package y1;

public class f0_2 implements c_2 {
    public final h0_2 a;
    public final long b;

    public f0_2(h0_2 receiver, long durationUs) {
        a = receiver;
        b = durationUs;
    }
}
