// Stand-in for Guava's ImmutableList.Builder (outside code): collects items, g() builds the list.
package I2;

import java.util.ArrayList;

public class S_2 {
    private final ArrayList<Object> items;

    public S_2() {
        this(4);
    }

    public S_2(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public S_2 c(Object item) {
        items.add(item);
        return this;
    }

    public S_2 e(Iterable<?> more) {
        for (Object item : more) {
            items.add(item);
        }
        return this;
    }

    public I0_2 g() {
        return new I0_2(items.toArray());
    }
}
