// Stand-in for WorkManager's settable future (outside code): completes once with a value, another future or a cancellation.
package n2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class j_2 implements h_2 {
    public volatile Object a;
    private boolean done;

    private synchronized boolean complete(Object state) {
        if (done) {
            return false;
        }
        a = state;
        done = true;
        notifyAll();
        return true;
    }

    public boolean j(Object value) {
        return complete(value);
    }

    /**
     * The future is kept as the result and only awaited in get; the library also forwards
     * cancellation to it.
     */
    public boolean l(N2.z_2 future) {
        return complete(future);
    }

    public boolean cancel(boolean mayInterrupt) {
        return complete(new a_2(mayInterrupt));
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!done) {
                wait();
            }
        }
        Object state = a;
        if (state instanceof a_2) {
            throw new CancellationException();
        }
        return state instanceof N2.z_2 ? ((N2.z_2) state).get() : state;
    }
}
