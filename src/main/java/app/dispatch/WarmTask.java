package app.dispatch;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * A media item being warmed up: its uri and data, bytes already loaded keyed by uri string, a
 * latch released once warm-up ends, and whether it was cancelled.
 */
public final class WarmTask {
    public final Uri uri;
    public volatile byte[] data;
    public final Map<String, byte[]> preloaded = new ConcurrentHashMap<>();
    public final CountDownLatch ready = new CountDownLatch(1);
    public volatile boolean cancelled;

    public WarmTask(Uri uri, byte[] data) {
        this.uri = uri;
        this.data = data;
    }
}
