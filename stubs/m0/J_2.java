// Stand-in for the video graph's renderer bridge (outside code): only the members this app calls.
package m0;

public final class J_2 {
    public d0.y0_2 j;
}
