// Stand-in for the audio renderer's event relay (outside code): only the members this app calls.
package J0;

public final class F_2 {
    public n0.w_2 b;
}
