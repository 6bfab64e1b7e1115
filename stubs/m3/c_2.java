// Stand-in for the SQLite plugin's result channel (outside code).
package m3;

import java.io.Serializable;
import java.util.HashMap;

public interface c_2 {
    void w(String message, HashMap details);

    void p(Serializable value);
}
