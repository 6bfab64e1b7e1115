// Stand-in for the listenable future interface (outside code): only the members this app calls.
package N2;

import java.util.concurrent.ExecutionException;

public interface z_2 {
    Object get() throws InterruptedException, ExecutionException;
}
