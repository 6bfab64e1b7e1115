// Stand-in for Kotlin's array helpers (outside code): hands on to kotlin-stdlib.
package a4;

import kotlin.collections.ArraysKt;

public final class e_2 {
    // joinToString with the defaults that mask's bits select (prefix, postfix, limit, truncated).
    public static String q0(byte[] array, CharSequence separator, k4.l transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...",
                transform == null ? null : b -> (CharSequence) transform.b(b));
    }
}
