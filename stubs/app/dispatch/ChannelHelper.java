// Stand-in for the futures helper's immediate future (outside code): hands on to the JDK.
package app.dispatch;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class ChannelHelper {
    public static <V> Future<V> immediateResult(V value) {
        return CompletableFuture.completedFuture(value);
    }
}
