// Stand-in for the player's playback info update (outside code): only the members this app calls.
package n0;

public final class G_2 {
    public int a_3;
    public boolean c;
    public int d;
    public f0_2 e;
}
