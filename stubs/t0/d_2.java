// Stand-in for a library's linked map (outside code): a LinkedHashMap.
package t0;

import java.util.LinkedHashMap;

public class d_2 extends LinkedHashMap {
    public d_2(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
