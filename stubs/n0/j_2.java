// Stand-in for the player's playback exception (outside code): only the members this app calls.
package n0;

public final class j_2 extends Exception {
    public j_2(String message) {
        super(message);
    }
}
