// Stand-in for the playlist tracker (outside code): the playlist loaders by URL (d).
package u0;

import java.util.HashMap;

public class PlaylistTracker {
    public final HashMap<Object, b_2> d = new HashMap<>();
}
