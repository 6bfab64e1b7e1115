// Stand-in for WorkManager's cancelled-future state (outside code): only the members this app calls.
package n2;

public final class a_2 {
    public final boolean a;

    public a_2(boolean interrupt) {
        a = interrupt;
    }
}
