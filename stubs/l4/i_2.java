// Stand-in for Kotlin's Lambda base class (outside code): hands on to kotlin-stdlib.
package l4;

public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
