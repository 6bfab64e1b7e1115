package app.media.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the video info for the URL, then builds the thumbnails for the given
 * timestamps. Both steps run on the IO dispatcher; the result or the error is
 * reported to the callback.
 */
internal suspend fun ThumbnailFetchJob(
    callback: ResultSink,
    extractor: VideoExtractor,
    url: String,
    timestamps: List<Any?>
) {
    try {
        val info = withContext(Dispatchers.IO) { fetchVideoInfo(extractor, url) }

        // A null info is reported as an error and returns before building, so the callback gets
        // exactly one call.
        if (info == null) {
            callback.error("ERROR", "Could not get video info", null)
            return
        }

        val thumbnails = withContext(Dispatchers.IO) {
            buildThumbnails(timestamps, extractor, info)
        }
        callback.success(thumbnails)

    } catch (e: OutOfMemoryError) {
        // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to reach the
        // callback.
        callback.error(
            "OUT_OF_MEMORY",
            "Out of memory during thumbnail generation. Try smaller dimensions or fewer thumbnails.",
            null
        )
    } catch (e: Exception) {
        callback.error("ERROR", "Failed to get video thumbnails: ${e.message}", null)
    }
}
