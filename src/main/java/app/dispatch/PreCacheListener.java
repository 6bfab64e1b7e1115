/*
 * Turns counts of cached bytes into percentage log lines. A step counter kept on the CacheWorker
 * decides which 10% thresholds have already been logged.
 */
package app.dispatch;

import android.util.Log;

import com.sarthak.better_player_enhanced.CacheWorker;

public final class PreCacheListener {
    public final long contentLength;
    public final CacheWorker cacheWorker;
    public final String contentId;

    public PreCacheListener(long contentLength, CacheWorker cacheWorker, String contentId) {
        this.contentLength = contentLength;
        this.cacheWorker = cacheWorker;
        this.contentId = contentId;
    }

    // Logs the progress whenever the next 10% step has been reached.
    public final void onProgress(long bytesCached) {
        // 3,500 of 10,000 bytes gives 35.0. With step 3, 35 >= 30, so the step becomes 4 and "35%"
        // is logged.
        double percent = (((float) bytesCached) * 100.0f) / this.contentLength;
        int step = this.cacheWorker.reportedProgressStep;
        // The step advances by one per call at most, so a jump over several thresholds logs once.
        if (percent >= step * 10) {
            this.cacheWorker.reportedProgressStep = step + 1;
            Log.d("CacheWorker", "Completed pre cache of " + this.contentId + ": " + ((int) percent) + "%");
        }
    }
}
