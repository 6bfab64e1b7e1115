/*
 * Serves thumbnail calls on a main-thread scope. Each call starts a ThumbnailFetchJob that answers
 * through a sink, and the sink also stores the answer in a byte-limited LRU cache keyed by URL. A
 * sibling IO coroutine reads the video's info and, when the video has a duration, runs
 * MemoryPressureTrimJob on that same cache. The monitor's running flag is cleared once the fetch
 * returns.
 */
package app.media.cache

import M3.n_2
import M3.p_2
import M3.q_2
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

/**
 * Answers "getThumbnails" (url, timestamps) with ThumbnailFetchJob; MemoryPressureTrimJob trims
 * the cache of earlier answers while the fetch works.
 */
class ThumbnailChannelHandler(private val context: Context) : p_2 {
    /**
     * 8 shl 20 is 8,388,608 bytes; each entry weighs its JPEG bytes plus one, so an answer made
     * only of nulls still counts.
     */
    private val cache = ThumbnailCache(8 shl 20)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onMethodCall(call: n_2, result: q_2) {
        if (call.a != "getThumbnails") {
            result.notImplemented()
            return
        }
        val url = call.a("url") as String
        @Suppress("UNCHECKED_CAST")
        val timestamps = call.a("timestamps") as List<Any?>
        val sink = object : ResultSink {
            override fun success(value: Any?) {
                @Suppress("UNCHECKED_CAST")
                cache.put(url, value as List<ByteArray?>)
                result.success(value)
            }

            override fun error(code: String, message: String?, details: Any?) = result.error(code, message, details)
        }
        scope.launch {
            val monitor = MemoryMonitor(context)
            launch(Dispatchers.IO) {
                // A failed or unreadable source gives null, so no trim runs, but the fetch below
                // still goes ahead.
                val info = runCatching { VideoExtractor().use { fetchVideoInfo(it, url) } }.getOrNull()
                if (info != null) {
                    MemoryPressureTrimJob(info, monitor, File(url), cache)
                }
            }
            VideoExtractor().use { ThumbnailFetchJob(sink, it, url, timestamps) }
            monitor.running.set(false)
        }
    }
}
