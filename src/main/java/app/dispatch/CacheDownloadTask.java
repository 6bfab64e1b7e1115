/*
 * Downloads one URL on a worker thread through the cache-backed source from CacheProvider, reading
 * until end of data, cancellation or a network byte budget. One ByteCountingListener is attached
 * to both the HTTP factory and the source factory, and its upstream count drives both the budget
 * and the final report. Cleanup in finally cancels the timeout, clears the published thread and
 * drops taskKey from CacheExecutors.activeTasks. After that, a status map with byte counts is
 * posted to the main handler for the callback.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheDownloadTask implements Runnable {
    public final TaskState state;
    public final Map headers;
    public final Context context;
    public final String url;
    public final AtomicBoolean cancelled;
    public final Uri uri;
    public final long maxBytes;
    public final String taskKey;
    public final M3.o_2 callback;

    public CacheDownloadTask(TaskState state, Map headers, Context context, String url, AtomicBoolean cancelled, Uri uri, long maxBytes, String taskKey, M3.o_2 callback) {
        this.state = state;
        this.headers = headers;
        this.context = context;
        this.url = url;
        this.cancelled = cancelled;
        this.uri = uri;
        this.maxBytes = maxBytes;
        this.taskKey = taskKey;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Published on the shared TaskState so code holding it can reach this worker thread while
        // the task runs; it is reset to null in finally.
        state.thread = Thread.currentThread();
        common.CallbackTask timeoutRunnable = new common.CallbackTask(19, state);
        // Scheduled on the main looper 20 seconds out and removed in finally, so it can fire only
        // while this task is still running.
        CacheExecutors.mainHandler.postDelayed(timeoutRunnable, 20000L);
        ByteCountingListener listener = new ByteCountingListener();
        j0.q_2 httpFactory = new j0.q_2(0);
        httpFactory.a_3 = 8000;
        httpFactory.b = 8000;
        httpFactory.b(headers);
        httpFactory.s = new ValueFilter(0);
        httpFactory.e = listener;
        G0.x_2 dataSourceFactory = CacheProvider.INSTANCE.createSource(context, url, httpFactory, listener);
        k0.d_2 cacheSource = dataSourceFactory != null ? dataSourceFactory.o() : null;

        // Stays "cancelled" if the flag is set before opening or by the time the loop ends,
        // because loopStatus is copied only while not cancelled.
        String status = "cancelled";
        try {
            if (cacheSource == null) {
                // Falls into the catch below, so a missing cache reports "failed" unless the task
                // was already cancelled.
                throw new IllegalStateException("Cache unavailable");
            }
            if (!cancelled.get()) {
                Map requestHeaders = Collections.emptyMap();
                j0.o_2 dataSpec = new j0.o_2(uri, 0L, 1, null, requestHeaders, 0L, -1L, null, 0);
                long length = cacheSource.C(dataSpec);
                byte[] buffer = new byte[8192];
                long totalRead = 0L;
                String loopStatus;
                while (true) {
                    if (cancelled.get()) {
                        loopStatus = "failed";
                        break;
                    }
                    loopStatus = "complete";
                    // If C returned -1, the loop runs until read returns -1; otherwise it stops
                    // once exactly that many bytes have been read.
                    if (length != -1L && totalRead == length) {
                        break;
                    }
                    Long upstreamValue = (Long) listener.snapshotBytes().get("upstreamBytes");
                    long upstreamBytes = upstreamValue != null ? upstreamValue : 0L;
                    // Stop once the network byte budget is used up
                    long remaining = maxBytes - upstreamBytes;
                    if (remaining <= 0L) {
                        loopStatus = "budgetReached";
                        break;
                    }
                    // Each request is capped by the remaining budget. With maxBytes 10000 and 8192
                    // network bytes counted, at most 1808 bytes are asked for. The int cast cannot
                    // overflow, because the value is at most 8192.
                    int bytesRead = cacheSource.read(buffer, 0, (int) Math.min(8192, remaining));
                    if (bytesRead == -1) {
                        break;
                    }
                    totalRead += bytesRead;
                }
                if (!cancelled.get()) {
                    status = loopStatus;
                }
            }
        } catch (Exception e) {
            // An exception caught after the cancel flag was set is reported as "cancelled" rather
            // than "failed".
            status = cancelled.get() ? "cancelled" : "failed";
        } finally {
            if (cacheSource != null) {
                try {
                    cacheSource.close();
                } catch (Exception ignored) {
                }
            }
            CacheExecutors.mainHandler.removeCallbacks(timeoutRunnable);
            state.thread = null;
            CacheExecutors.activeTasks.remove(taskKey);
            // Clear any interrupt left on this worker thread
            Thread.interrupted();
        }

        kotlin.Pair statusPair = new kotlin.Pair("status", status);
        Long upstreamValue = (Long) listener.snapshotBytes().get("upstreamBytes");
        Long downloadedBytes = upstreamValue != null ? upstreamValue : 0L;
        kotlin.Pair downloadedPair = new kotlin.Pair("downloadedBytes", downloadedBytes);
        Long cacheValue = (Long) listener.snapshotBytes().get("cacheBytes");
        Long cachedBytes = cacheValue != null ? cacheValue : 0L;
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = statusPair;
        pairs[1] = downloadedPair;
        pairs[2] = new kotlin.Pair("cachedBytes", cachedBytes);
        Map result = kotlin.collections.MapsKt.mapOf(pairs);
        CacheExecutors.mainHandler.post(new DispatchTask(2, callback, result));
    }
}
