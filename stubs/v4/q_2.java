// Stand-in for a kotlinx coroutine dispatcher type (outside code): a context element.
package v4;

import app.coroutine.AbstractContextElement;
import app.coroutine.ContextKey;

public abstract class q_2 extends AbstractContextElement {
    public q_2(ContextKey key) {
        super(key);
    }
}
