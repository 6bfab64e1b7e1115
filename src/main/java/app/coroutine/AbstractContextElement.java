/*
 * A context element that also acts as a one-entry context: it stores a fixed key and hands plus,
 * minusKey and get to ContextOperations.
 */
package app.coroutine;

import contexts.ContextOperations;

import functions.FoldOperation;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextOperations.plus(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ContextOperations.minusKey(this, key);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ContextOperations.get(this, key);
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        // A single element folds in one step, applying the operation to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }
}
