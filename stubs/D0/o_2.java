// Stand-in for the transformer's error event (outside code): holds what it reports.
package D0;

public final class o_2 {
    public final y1.l0_2 a;
    public final y1.O b;
    public final y1.M c;

    public o_2(y1.l0_2 transformer, y1.O result, y1.M error) {
        a = transformer;
        b = result;
        c = error;
    }
}
