// Stand-in for Guava's ImmutableList (outside code): an unmodifiable list; g_4 is its iterator.
package I2;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;

public abstract class U_2 extends AbstractList<Object> {
    public static I0_2 j(Collection<?> items) {
        return new I0_2(items.toArray());
    }

    public static I0_2 m(Object item) {
        return new I0_2(new Object[] {item});
    }

    public Iterator<Object> g_4() {
        return iterator();
    }
}
