// Stand-in for a session task (outside code): its kind.
package w1;

public final class F_2 {
    public final int b;

    public F_2(O helper, int kind) {
        b = kind;
    }
}
