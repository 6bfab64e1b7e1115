// Stand-in for the transformer's track listener (outside code): its labels (d) and completion holder (e).
package y1;

public class q0_2 {
    public final p0.v_2 d;
    public final w0.y_2 e;

    public q0_2(p0.v_2 labels, w0.y_2 completion) {
        d = labels;
        e = completion;
    }
}
