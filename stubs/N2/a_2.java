// Stand-in for a future's cancellation marker (outside code).
package N2;

public final class a_2 {
    public final boolean a;

    public a_2(boolean interrupt) {
        a = interrupt;
    }
}
