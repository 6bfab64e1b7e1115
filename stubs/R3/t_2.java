// Stand-in for a generated API's result (outside code): the wrapped result (n) or the error (K).
package R3;

import java.util.ArrayList;

public interface t_2 {
    void n(ArrayList result);

    void K(n_2 error);
}
