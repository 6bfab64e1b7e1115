// Stand-in for the player's timeline (outside code): whether it is empty (p), and the period of a uid (g).
package d0;

public abstract class m0_2 {
    public abstract boolean p();

    /** Fills period with the period of uid and returns it. */
    public abstract j0_2 g(Object uid, j0_2 period);
}
