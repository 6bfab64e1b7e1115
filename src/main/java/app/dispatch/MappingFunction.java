/*
 * Runs one of several unrelated conversions, chosen by the kind fixed at construction. invoke
 * casts its argument to the type that kind expects, so a mismatched value throws
 * ClassCastException.
 */
package app.dispatch;

import java.util.Locale;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                byte b = (byte) value;
                // Formatting a negative byte with %02x gives its unsigned two-digit hex, so (byte)
                // -16 becomes "f0".
                return String.format("%02x", new Object[]{b});
            }
            case 1: { // getCause
                Throwable throwable = (Throwable) value;
                return throwable.getCause();
            }
            case 2: { // getMessage
                Throwable throwable = (Throwable) value;
                String message = throwable.getMessage();
                if (message == null) {
                    // A NullPointerException with no message yields "NullPointerException".
                    message = throwable.getClass().getSimpleName();
                }
                return message;
            }
            case 3: { // toLowerCase
                StackTraceElement frame = (StackTraceElement) value;
                // Locale.ROOT keeps the result independent of the device locale.
                return frame.toString().toLowerCase(Locale.ROOT);
            }
            case 4:
                // nextInt gives 0 to 2147418111, so the result spans 65536 to 2147483647; the
                // argument is ignored.
                return p4.e_2.a.a().nextInt(2147418112) + 65536;
            case 5: {
                app.coroutine.ContextElement element = (app.coroutine.ContextElement) value;
                // Any other element maps to null.
                return element instanceof v4.q_2 ? element : null;
            }
            default: {
                byte b = (byte) value;
                return String.format("%02x", new Object[]{b});
            }
        }
    }
}
