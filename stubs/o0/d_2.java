// Stand-in for an analytics event sent to the listeners (outside code): only the members this app calls.
package o0;

public final class d_2 {
    public final int a;

    public d_2(int kind) {
        a = kind;
    }
}
