// Stand-in for the analytics media period queue tracker (outside code): only the members this app touches.
package i3;

public class j_2 {
    public Object a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;

    // The period the player is playing: the given playing period.
    public static D0.F_2 f(n0.B_2 player, I2.U_2 queue, D0.F_2 playing, d0.j0_2 period) {
        return playing;
    }

    // Told the player's current timeline.
    public void p(Object timeline) {
    }
}
