package app.coroutine;

/**
 * One entry of a context, found under its key; an element is also a context holding only itself.
 */
public interface ContextElement extends CoroutineContext {

    public abstract ContextKey getKey();
}
