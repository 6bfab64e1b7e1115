// Stand-in for a task error handler (outside code): b keeps each exception it is handed.
package E4;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final List<Exception> a = new ArrayList<>();

    public void b(Exception e) {
        a.add(e);
    }
}
