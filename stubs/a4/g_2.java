// Stand-in for Kotlin's listOf (outside code): hands on to kotlin-stdlib.
package a4;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g_2 {
    public static <T> List<T> f0(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
