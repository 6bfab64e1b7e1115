/*
 * The empty context, shared through INSTANCE: adding to it yields the other context, removing a
 * key and folding leave things as they are, and every lookup finds nothing.
 */
package app.coroutine;

import java.io.Serializable;

import functions.FoldOperation;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Empty plus anything is that other context itself, so no combined wrapper is built.
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return initial;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
