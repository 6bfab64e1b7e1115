// Stand-in for Kotlin's map builders (outside code): hands on to kotlin-stdlib's mapOf.
package a4;

import Z3.d_2;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class r_2 {
    private r_2() {}

    public static Map K(d_2[] pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].a, pairs[i].b);
        }
        return MapsKt.mapOf(kotlinPairs);
    }
}
