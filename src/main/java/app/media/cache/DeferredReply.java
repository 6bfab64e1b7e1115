package app.media.cache;

import kotlin.jvm.functions.Function0;

/** A reply computed when it is delivered on the main thread: get() runs the computation. */
public final class DeferredReply {
    private final Function0<?> compute;

    public DeferredReply(Function0<?> compute) {
        this.compute = compute;
    }

    public Object get() {
        return compute.invoke();
    }
}
