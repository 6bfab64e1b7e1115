// Stand-in for a sample stream wrapper (outside code): its chunk source (c).
package t0;

public class r_2 {
    public final ChunkSource c;

    public r_2(ChunkSource source) {
        c = source;
    }
}
