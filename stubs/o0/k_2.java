// Stand-in for the player id (outside code): only the members this app calls.
package o0;

public final class k_2 {
    public R3.j_2 b;
}
