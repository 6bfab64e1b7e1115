// Stand-in for a plugin's event sink (outside code).
package w4;

import java.util.Map;

public interface c_2 {
    void b(Map<String, ?> event);
}
