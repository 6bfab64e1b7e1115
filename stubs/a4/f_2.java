// Stand-in for Kotlin's collection helpers (outside code): hands on to kotlin-stdlib.
package a4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f_2 {
    public static List m0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    // joinToString with the defaults that mask's bits select (separator, prefix, postfix, limit, truncated).
    public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            k4.l transform, int mask) {
        return CollectionsKt.joinToString((Iterable<Object>) iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform == null ? null : x -> (CharSequence) transform.b(x));
    }
}
