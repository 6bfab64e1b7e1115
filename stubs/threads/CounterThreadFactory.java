// Stand-in for the Flutter engine's worker thread factory (outside code): numbers each thread it makes.
package threads;

import java.util.concurrent.ThreadFactory;

public final class CounterThreadFactory implements ThreadFactory {
    public int count;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "flutter-worker-" + count++);
    }
}
