package app.dispatch;

import java.util.Locale;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p02) {
        switch (kind) {
            case 0: {
                // Case 0 and default both give two lowercase hex digits; a negative byte such as
                // -1 gives "ff".
                byte p0 = (byte) p02;
                return String.format("%02x", new Object[]{p0});
            }
            case 1: { // getCause
                Throwable p0 = (Throwable) p02;
                return p0.getCause();
            }
            case 2: { // getMessage
                Throwable p0 = (Throwable) p02;
                String message = p0.getMessage();
                if (message == null) {
                    // A null message falls back to the simple class name, for example
                    // "IOException".
                    message = p0.getClass().getSimpleName();
                }
                return message;
            }
            case 3: { // toLowerCase
                StackTraceElement p0 = (StackTraceElement) p02;
                String text = p0.toString();
                // ROOT keeps the result independent of the device locale.
                Locale locale = Locale.ROOT;
                String lowerCase = text.toLowerCase(locale);
                return lowerCase;
            }
            case 4:
                // nextInt gives 0..2147418111, so the result is 65536..2147483647.
                return p4.e_2.a.a().nextInt(2147418112) + 65536;
            case 5: {
                app.coroutine.ContextElement p0 = (app.coroutine.ContextElement) p02;
                // Yields null when the value is not that type.
                return p0 instanceof v4.q_2 ? (v4.q_2) p0 : null;
            }
            default: {
                byte p0 = (byte) p02;
                return String.format("%02x", new Object[]{p0});
            }
        }
    }
}
