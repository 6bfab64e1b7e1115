// Stand-in for the futures library's abstract future (outside code): completes once with a value, a failure or a cancellation.
package N2;

public class p_2 {
    public volatile Object a_3;
    private boolean done;

    private synchronized boolean complete(Object outcome) {
        if (done) {
            return false;
        }
        a_3 = outcome;
        done = true;
        return true;
    }

    public boolean l(Object value) {
        return complete(value);
    }

    public boolean m(Throwable failure) {
        return complete(failure);
    }

    public void n(Object value) {
        complete(value);
    }

    public boolean cancel(boolean mayInterrupt) {
        return complete(new a_2(mayInterrupt));
    }
}
