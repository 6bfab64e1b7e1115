/*
 * Declares a keyed context that can be combined with plus, shrunk by key, searched by key and
 * folded.
 */
package app.coroutine;

import functions.FoldOperation;

public interface CoroutineContext {

    public abstract CoroutineContext plus(CoroutineContext context);

    public abstract CoroutineContext minusKey(ContextKey key);

    public abstract ContextElement get(ContextKey key);

    public abstract Object fold(Object initial, FoldOperation operation);
}
