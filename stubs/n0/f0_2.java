// Stand-in for the player's playback info (outside code): only the members this app calls.
package n0;

public final class f0_2 {
    public d0.m0_2 a;
    public D0.F_2 b;
    public long d;
    public long s;
}
