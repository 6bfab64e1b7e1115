// Stand-in for a video frame processor's error relay (outside code): only the members this app calls.
package m0;

public final class a_2 {
    public d0.y0_2 d;
}
