// Stand-in for a session task (outside code): the helper it belongs to and its kind.
package w1;

public final class F_2 {
    public final O a;
    public final int b;

    public F_2(O helper, int kind) {
        a = helper;
        b = kind;
    }
}
