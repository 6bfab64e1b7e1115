// Stand-in for the media player's timeline period (outside code): only the members this app calls.
package d0;

public final class j0_2 {
    public long e;
}
