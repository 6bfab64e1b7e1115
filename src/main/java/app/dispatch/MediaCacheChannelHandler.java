/*
 * Routes channel method calls by name. The two key calls go to CacheHelper's executor as a
 * SessionTask whose flag separates store from read. A pre-cache call registers a fresh TaskState
 * before queuing its download. A cancel call looks that state up and runs CallbackTask kind 19 on
 * it. Any other name is answered as not implemented.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;

import common.CallbackTask;

import java.util.Collections;
import java.util.Map;

/**
 * Starts the key store (storeKey with bytes, readKey) on CacheHelper's executor, and the pre-cache
 * download (preCache, cancelPreCache) on CacheExecutors' executor.
 */
public final class MediaCacheChannelHandler implements M3.p_2 {
    public final Context context;

    public MediaCacheChannelHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onMethodCall(M3.n_2 call, M3.q_2 result) {
        switch (call.a) {
            case "storeKey":
            case "readKey":
                CacheHelper.executor.execute(new SessionTask(call, call.a.equals("storeKey"), context, result, 0));
                return;
            case "preCache": {
                String url = (String) call.a("url");
                String key = (String) call.a("key");
                // Without a key, the URL itself names the task, so cancelPreCache must then be
                // given the URL.
                if (key == null) key = url;
                Map headers = (Map) call.a("headers");
                Number maxBytes = (Number) call.a("maxBytes");
                TaskState state = new TaskState();
                // The state is registered before the task is queued, so a cancel that arrives at
                // once still finds it; a second call with the same key replaces the earlier entry.
                CacheExecutors.activeTasks.put(key, state);
                CacheExecutors.executor.execute(new CacheDownloadTask(state,
                        headers != null ? headers : Collections.emptyMap(), context, url, state.cancelled,
                        Uri.parse(url), maxBytes != null ? maxBytes.longValue() : Long.MAX_VALUE, key,
                        (M3.o_2) result));
                return;
            }
            case "cancelPreCache": {
                TaskState state = (TaskState) CacheExecutors.activeTasks.get(call.a("key"));
                if (state != null) {
                    new CallbackTask(19, state).run();
                }
                // The reply is true only when a task was registered under the key; it does not say
                // whether the download was still running.
                result.success(state != null);
                return;
            }
            default:
                result.notImplemented();
        }
    }
}
