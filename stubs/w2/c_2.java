// Stand-in for the image compress plugin's result handler (outside code): the call (e) and its result (d).
package w2;

public class c_2 {
    public final M3.q_2 d;
    public final M3.n_2 e;

    public c_2(M3.q_2 result, M3.n_2 call) {
        d = result;
        e = call;
    }

    public void a(Object value) {
        d.success(value);
    }
}
