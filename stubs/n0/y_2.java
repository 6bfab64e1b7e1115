// Stand-in for the player's media source holder (outside code): only the members this app calls.
package n0;

public final class y_2 {
    public d0.m0_2 c;
}
