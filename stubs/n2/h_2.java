// Stand-in for WorkManager's listenable future (outside code): only the method this app calls.
package n2;

import java.util.concurrent.ExecutionException;

public interface h_2 {
    Object get() throws InterruptedException, ExecutionException;
}
