// Stand-in for Kotlin's Pair (outside code): a first and a second value.
package Z3;

public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
