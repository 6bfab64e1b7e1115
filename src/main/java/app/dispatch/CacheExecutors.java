/*
 * Process-wide statics for download tasks: a single-thread executor, a concurrent map of active
 * tasks by key, and a handler bound to the main looper.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class CacheExecutors {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final ConcurrentHashMap activeTasks = new ConcurrentHashMap();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
