// Stand-in for a media source error event (outside code): holds the error and its payload.
package J0;

public final class J_2 {
    public final d0.v0_2 a;
    public final d0.q_2 b;

    public J_2(d0.v0_2 error, d0.q_2 payload) {
        a = error;
        b = payload;
    }
}
