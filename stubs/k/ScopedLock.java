// Stand-in for a held lock released after its task (outside code): only the members this app calls.
package k;

import java.util.concurrent.locks.ReentrantLock;

public final class ScopedLock {
    public final ReentrantLock b = new ReentrantLock();

    public void a() {
        b.unlock();
    }
}
