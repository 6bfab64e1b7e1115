// Stand-in for a deferred listener call (outside code): kind 1 sends itself as the release event to the listener set.
package o0;

public final class c_2 implements Runnable {
    public final Object b;

    public c_2(int kind, Object target) {
        b = target;
    }

    @Override
    public void run() {
        ((g0.v_2) b).f(-1, this);
    }
}
