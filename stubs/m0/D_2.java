// Stand-in for the video renderer's event relay (outside code): only the members this app calls.
package m0;

public final class D_2 {
    public d0.y0_2 h;
}
