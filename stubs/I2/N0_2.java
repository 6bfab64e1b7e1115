// Stand-in for Guava's RegularImmutableMap (outside code): entries in insertion order.
package I2;

import java.util.LinkedHashMap;

public class N0_2 {
    final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    /** The map of the first size key/value pairs in alternating order. */
    public static N0_2 i(int size, Object[] keysAndValues, Object builder) {
        N0_2 result = new N0_2();
        for (int k = 0; k < 2 * size; k += 2) {
            result.map.put(keysAndValues[k], keysAndValues[k + 1]);
        }
        return result;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public U_2 getKeys() {
        return U_2.j(map.keySet());
    }
}
