// Stand-in for Kotlin's string helpers (outside code): hands on to kotlin-stdlib.
package u4;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {}

    /** True when text is empty or only white space. */
    public static boolean a0(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean f0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean V(String text, String part) {
        return StringsKt.contains(text, part, false);
    }
}
