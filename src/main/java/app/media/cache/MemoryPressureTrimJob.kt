package app.media.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.max

/**
 * Background monitor that runs while the memory monitor is active.
 *
 * Estimates progress from the elapsed time and the size of the cache file
 * and passes that estimate to the cache trimmer.
 */
internal suspend fun MemoryPressureTrimJob(
    info: VideoInfo,
    monitor: MemoryMonitor,
    cacheFile: File,
    cache: ThumbnailCache
) {
    val startTime = System.currentTimeMillis()
    val videoDuration = info.duration
    val expectedSize = info.fileSize
    var lastLowMemCheck = 0L

    // Initial delay before the first check
    delay(1000)

    // The flags are read once per pass, so a stop takes effect only after the current delay or
    // trim.
    while (monitor.running.get() && !monitor.stopped.get()) {
        try {
            val now = System.currentTimeMillis()
            val elapsed = now - startTime

            // Check system memory at most every 5 seconds
            if (now - lastLowMemCheck > 5000) {
                monitor.activityManager.getMemoryInfo(monitor.memoryInfo)
                if (monitor.memoryInfo.lowMemory) {
                    // Low memory: back off briefly and check again
                    delay(300)
                    // lastLowMemCheck stays unchanged, so memory is checked again after 300 ms and
                    // no trim runs while memory stays low.
                    continue
                }
                lastLowMemCheck = now
            }

            // Time-based estimate (assume current video takes 2x the duration)
            val timeProgress = if (videoDuration > 0) {
                (elapsed.toFloat() / (videoDuration * 2)).coerceAtMost(0.95f)
            } else 0f

            // Size-based estimate (compare current file size to half the expected size)
            val sizeProgress = if (cacheFile.exists() && expectedSize > 0) {
                val currentSize = monitor.sizeOf(cacheFile)
                // Example: a fileSize of 1000 and a current size of 400 give 400 / 500 = 0.8.
                // Weighted by 0.7 that is 0.56, which beats a time estimate of 5000 / (10000 * 2)
                // = 0.25.
                val halfExpectedSize = expectedSize * 0.5f
                if (halfExpectedSize > 0) {
                    (currentSize / halfExpectedSize).coerceAtMost(0.95f)
                } else 0f
            } else 0f

            // Combined: take the higher of the two, size weighted by 0.7
            val combinedProgress = max(timeProgress, sizeProgress * 0.7f)

            // Clamp between 0 and 0.98
            val progress = combinedProgress.coerceIn(0f, 0.98f)

            // Trim cache on the main dispatcher
            withContext(Dispatchers.Main) {
                cache.trimCache(progress)
            }

            // Check again after 100 ms
            delay(100)

        } catch (e: OutOfMemoryError) {
            // The loop survives an OutOfMemoryError and pauses a second before the next pass.
            System.gc()
            delay(1000)
        } catch (e: Exception) {
            // Ignore other errors in monitor
            delay(100)
        }
    }
}
