// Stand-in for the Kotlin charsets helper (outside code): hands on to kotlin-stdlib.
package u4;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
