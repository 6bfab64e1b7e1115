// Stand-in for the transformer's metrics reporter (outside code): the framework editing session and whether it reported.
package y1;

import android.media.metrics.EditingSession;

public class A_2 implements AutoCloseable {
    public final EditingSession a;
    public boolean b;

    public A_2(EditingSession session) {
        a = session;
    }

    @Override
    public void close() {
        if (a != null) {
            a.close();
        }
    }
}
