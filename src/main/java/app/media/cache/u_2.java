package app.media.cache;

import kotlin.jvm.functions.Function0;

/** A reply computed when it is delivered on the main thread: a() runs the computation. */
public final class u_2 {
    private final Function0<?> compute;

    public u_2(Function0<?> compute) {
        this.compute = compute;
    }

    public Object a() {
        return compute.invoke();
    }
}
