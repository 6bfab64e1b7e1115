// Stand-in for the session's player wrapper (outside code): forwards to the player (a_3); its own getters answer
// what a caller put in the player's state.
package w1;

public class o0_2 extends android.support.v4.media.session.o_2 {
    public o0_2(n0.B_2 player) {
        super(player);
    }

    private Object state(String name) {
        return ((n0.B_2) a_3).state.get(name);
    }

    public Object l1() { return state("l1"); }
    public Object d1() { return state("d1"); }
    public Object c1() { return state("c1"); }
    public Object i1() { return state("i1"); }
    public Object j1() { return state("j1"); }
    public Object n1() { return state("n1"); }
    public Object k1() { return state("k1"); }
    public d0.O m1() { return (d0.O) state("m1"); }
    public d0.e_2 e1() { return (d0.e_2) state("e1"); }

    public int o1() {
        Object volume = state("o1");
        return volume == null ? 0 : (Integer) volume;
    }
}
