// Stand-in for the player's component listener (outside code): only the members this app calls.
package n0;

public final class w_2 {
    public B_2 a;
}
