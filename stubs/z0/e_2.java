// Stand-in for a managed entry (outside code): its id and saved state.
package z0;

public class e_2 {
    private final int id;
    private final F_2 saved;

    public e_2(int id, F_2 saved) {
        this.id = id;
        this.saved = saved;
    }

    public F_2 I() {
        return saved;
    }

    public int l() {
        return id;
    }
}
