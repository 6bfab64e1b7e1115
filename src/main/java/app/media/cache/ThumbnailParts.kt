package app.media.cache

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Length in milliseconds, and the file's size in bytes (0 when it is not a local file). */
class VideoInfo(val duration: Long, val fileSize: Long)

/** Receives the one answer of a thumbnail call. */
interface ResultSink {
    fun success(value: Any?)

    fun error(code: String, message: String?, details: Any?)
}

/** Reads one video's metadata and frames through the framework's retriever. */
class VideoExtractor : Closeable {
    val retriever = MediaMetadataRetriever()

    override fun close() = retriever.release()
}

/** Flags and memory readings for the trim job: it runs while running is set and stopped is not. */
class MemoryMonitor(context: Context) {
    val running = AtomicBoolean(true)
    val stopped = AtomicBoolean(false)
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()

    fun sizeOf(file: File): Long = file.length()
}

/** Answered thumbnails by URL, within a byte budget; trimmed while new thumbnails are built. */
class ThumbnailCache(maxBytes: Int) : LruCache<String, List<ByteArray?>>(maxBytes) {
    override fun sizeOf(key: String, value: List<ByteArray?>) = value.sumOf { it?.size ?: 0 } + 1

    /** Keeps only the share of the budget that the running work has not reached yet. */
    fun trimCache(progress: Float) = trimToSize((maxSize() * (1 - progress)).toInt())
}

/** The video's info, or null when the source has no duration. */
internal fun fetchVideoInfo(extractor: VideoExtractor, url: String): VideoInfo? {
    val retriever = extractor.retriever
    if (url.startsWith("http://") || url.startsWith("https://")) {
        retriever.setDataSource(url, HashMap())
    } else {
        retriever.setDataSource(url)
    }
    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        ?: return null
    return VideoInfo(duration, File(url).length())
}

/** One JPEG per timestamp (milliseconds, held within the video), or null where there is no frame. */
internal fun buildThumbnails(timestamps: List<Any?>, extractor: VideoExtractor, info: VideoInfo): List<ByteArray?> =
    timestamps.map { timestamp ->
        val timeMs = (timestamp as Number).toLong().coerceIn(0L, info.duration)
        val frame = extractor.retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        frame?.let {
            val out = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 90, out)
            it.recycle()
            out.toByteArray()
        }
    }
