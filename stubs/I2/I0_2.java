// Stand-in for Guava's RegularImmutableList (outside code): the items of an unmodifiable list; d is its size.
package I2;

public class I0_2 extends U_2 {
    public static final I0_2 e = new I0_2(new Object[0]);
    public final int d;
    private final Object[] items;

    public I0_2(Object[] items) {
        this.items = items;
        d = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return d;
    }
}
