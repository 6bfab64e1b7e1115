// Stand-in for Guava's SingletonImmutableSet (outside code): its one element.
package I2;

public final class V0_2 {
    public final Object a;

    public V0_2(Object element) {
        a = element;
    }
}
