/*
 * Predicate whose test is chosen by kind: a content-type check, a non-null map entry key, or a
 * non-null value.
 */
package app.dispatch;

import java.util.Locale;
import java.util.Map;

public final class ValueFilter implements H2.k_2 {
    public final int kind;

    public ValueFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object value) {
        switch (this.kind) {
            case 0: {
                // Accept content types that are neither text nor JSON
                String contentType = (String) value;
                // Lower-cases the value before matching, so "TEXT/html" and "application/json;
                // charset=utf-8" give false, while "video/mp2t" gives true.
                return !kotlin.text.StringsKt.startsWith(contentType.toLowerCase(Locale.ROOT), "text/", false) &&
                        !kotlin.text.StringsKt.contains(contentType.toLowerCase(Locale.ROOT), "json", false);
            }
            case 1:
                return ((Map.Entry) value).getKey() != null;
            default:
                return value != null;
        }
    }
}
