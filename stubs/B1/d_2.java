// Stand-in for Kotlin's string concatenation helper (outside code).
package B1;

public final class d_2 {
    public static String m(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
