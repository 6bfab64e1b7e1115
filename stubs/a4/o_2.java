// Stand-in for Kotlin's empty map (outside code): hands on to kotlin-stdlib.
package a4;

import java.util.Map;

public final class o_2 {
    public static final Map a = kotlin.collections.MapsKt.emptyMap();
}
