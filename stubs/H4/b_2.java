// Stand-in for a Kotlin coroutine-context helper (outside code): hands on to the contexts' own plus.
package H4;

import kotlin.coroutines.CoroutineContext;

public final class b_2 {
    public static CoroutineContext K(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
