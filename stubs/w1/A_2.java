// Stand-in for the session's player listener (outside code): the player (b) it listens for.
package w1;

public class A_2 implements d0.b0_2 {
    public final o0_2 b;

    public A_2(C_2 session, o0_2 player) {
        b = player;
    }
}
