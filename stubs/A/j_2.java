// Stand-in for a library's deferred callback runnable (outside code): only the kind this app posts.
package A;

public final class j_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public j_2(int kind, Object target, Object argument) {
        a = kind;
        b = target;
        c = argument;
    }

    @Override
    public void run() {
        // Kind 10: the task failed; its exception is answered as an error.
        Exception e = (Exception) c;
        ((M3.o_2) b).error(e.getClass().getSimpleName(), e.getMessage(), null);
    }
}
