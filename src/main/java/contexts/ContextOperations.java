/*
 * Combines contexts as a left-nested chain of Combined nodes that ends in a single element. plus
 * folds the right context's elements into the left one in order: it first removes each element's
 * key, then appends the element, so a replaced key moves to the end. get searches from the newest
 * element leftward, and fold visits elements oldest first.
 */
package contexts;

import app.coroutine.ContextElement;
import app.coroutine.ContextKey;
import app.coroutine.CoroutineContext;
import app.coroutine.EmptyCoroutineContext;

import functions.FoldOperation;

/**
 * The shared rules for combining contexts: elements of the right side replace those of the left
 * with the same key, and the rest keep their order.
 */
public final class ContextOperations {

    private ContextOperations() {
    }

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        // Example: (a, b) plus a2 removes key A from (a, b), which leaves b, then appends a2,
        // giving (b, a2).
        return (CoroutineContext) right.fold(left, (accumulated, element) -> {
            CoroutineContext rest = ((CoroutineContext) accumulated).minusKey(element.getKey());
            return rest == EmptyCoroutineContext.INSTANCE ? element : new Combined(rest, element);
        });
    }

    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static ContextElement get(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** A context of two or more elements: the left part and the element added last. */
    static final class Combined implements CoroutineContext {
        final CoroutineContext left;
        final ContextElement element;

        Combined(CoroutineContext left, ContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return ContextOperations.plus(this, context);
        }

        @Override
        public CoroutineContext minusKey(ContextKey key) {
            if (element.getKey().equals(key)) {
                return left;
            }
            CoroutineContext rest = left.minusKey(key);
            // Returning this when the key was absent lets callers, such as the test at 930, detect
            // "no change" by identity.
            if (rest == left) {
                return this;
            }
            // When removal empties the left part, the remaining element stands alone without a
            // wrapper.
            return rest == EmptyCoroutineContext.INSTANCE ? element : new Combined(rest, element);
        }

        @Override
        public ContextElement get(ContextKey key) {
            ContextElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public Object fold(Object initial, FoldOperation operation) {
            return operation.invoke(left.fold(initial, operation), element);
        }
    }
}
