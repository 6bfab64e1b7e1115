// Stand-in for the chunk source (outside code): the playlist owner it reads from (b).
package t0;

public class ChunkSource {
    public Object b;

    public ChunkSource(Object playlists) {
        b = playlists;
    }
}
