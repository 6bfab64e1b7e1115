// Stand-in for the playlist owner (outside code): its playlist tracker (b).
package t0;

public class l {
    public final u0.PlaylistTracker b;

    public l(u0.PlaylistTracker tracker) {
        b = tracker;
    }
}
