package functions;

import app.coroutine.ContextElement;

/**
 * One step of a fold: combines the value so far with the next element.
 */
public interface FoldOperation {

    public abstract Object invoke(Object accumulated, ContextElement element);
}
