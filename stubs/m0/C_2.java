// Stand-in for the video renderer's input format change (outside code): only the members this app calls.
package m0;

public final class C_2 {
    public final d0.q_2 b;

    public C_2(d0.q_2 format) {
        b = format;
    }
}
