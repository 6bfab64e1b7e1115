// Stand-in for Guava's ImmutableListMultimap (outside code): the values under each key, keys in order (e).
package I2;

import java.util.ArrayList;

public class ListMultimap {
    public final N0_2 e = new N0_2();

    public void put(Object key, Object value) {
        ((ArrayList<Object>) e.map.computeIfAbsent(key, k -> new ArrayList<>())).add(value);
    }

    public U_2 get(Object key) {
        Object values = e.get(key);
        return values == null ? I0_2.e : U_2.j((ArrayList<?>) values);
    }
}
