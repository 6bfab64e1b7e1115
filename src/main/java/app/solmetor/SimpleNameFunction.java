/*
 * Shared one-argument function that casts its input to d_2 and returns its runtime class's simple
 * name; null or another type throws.
 */
package app.solmetor;

import i2.d_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleNameFunction extends Lambda implements Function1 {

    public static final SimpleNameFunction instance = new SimpleNameFunction(1);

    public SimpleNameFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        d_2 item = (d_2) value;
        Intrinsics.checkNotNullParameter(item, "it");
        return item.getClass().getSimpleName();
    }
}
