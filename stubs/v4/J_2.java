// Stand-in for kotlinx-coroutines' CoroutineDispatcher (outside code): hands each task on to a kotlinx dispatcher.
package v4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class J_2 extends CoroutineDispatcher {
    final CoroutineDispatcher target;

    public J_2(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
