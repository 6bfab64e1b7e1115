// Stand-in for Guava's SingletonImmutableSet (outside code): made from its one element.
package I2;

public final class V0_2 {
    public V0_2(Object element) {
    }
}
