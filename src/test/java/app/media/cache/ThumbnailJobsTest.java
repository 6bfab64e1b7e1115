/*
 * Exercises thumbnail extraction through the channel handler, and the memory-pressure trim job,
 * with media supplied by ShadowMediaMetadataRetriever. idleUntil drains the main looper every 10
 * ms until a condition holds or a deadline passes. call() blocks the same way until the handler
 * has replied.
 */
package app.media.cache;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import M3.n_2;
import M3.o_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailJobsTest {
    /**
     * Returns quietly on timeout, so callers assert the state themselves afterwards.
     */
    static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static o_2 call(ThumbnailChannelHandler handler, String url, List<Integer> timestamps) throws Exception {
        o_2 reply = new o_2();
        // The arguments are a map of the url and a list of timestamps in milliseconds.
        handler.onMethodCall(new n_2("getThumbnails", Map.of("url", url, "timestamps", timestamps)), reply);
        idleUntil(() -> reply.replied, 120_000);
        return reply;
    }

    @Test
    public void thumbnailsAreBuiltForTheTimestampsAndAUrlWithoutInfoAnswersError() throws Exception {
        DataSource clip = DataSource.toDataSource("/videos/clip.mp4");
        // A 2000 ms duration and a single frame at 1,000,000 µs mean that 1000 ms has a frame and
        // 9000 ms does not.
        ShadowMediaMetadataRetriever.addMetadata(clip, METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(clip, 1_000_000L, Bitmap.createBitmap(40, 30, Bitmap.Config.RGB_565));
        ThumbnailChannelHandler handler = new ThumbnailChannelHandler(RuntimeEnvironment.getApplication());

        List<?> thumbnails = (List<?>) call(handler, "/videos/clip.mp4", Arrays.asList(1000, 9000)).value;
        byte[] jpeg = (byte[]) thumbnails.get(0);
        // The returned bytes decode to an image as wide as the 40-pixel frame.
        assertEquals(40, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        // 9000 ms is held at the 2000 ms end, where there is no frame.
        assertNull(thumbnails.get(1));

        // No metadata is registered for this path, so the handler answers with the ERROR code.
        o_2 none = call(handler, "/videos/none.mp4", Arrays.asList(0));
        assertEquals("ERROR", none.errorCode);
        assertEquals("Could not get video info", none.errorMessage);
    }

    @Test
    public void lowMemorySkipsTheTrimUntilMemoryIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo low = new ActivityManager.MemoryInfo();
        low.lowMemory = true;
        // Memory is reported low before the job starts, which holds the trim back.
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(low);
        // The cache is built with 1000 and given one 500-byte entry that a later trim should
        // evict.
        ThumbnailCache cache = new ThumbnailCache(1000);
        cache.put("earlier", Arrays.asList(new byte[500]));
        MemoryMonitor monitor = new MemoryMonitor(app);
        // A 500 ms video gives an estimate of 0.95 after the first second, which trims to 50 bytes.
        Thread job = new Thread(() -> {
            try {
                // runBlocking keeps the job on its own thread, so the test thread can change the
                // memory state while it runs.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> MemoryPressureTrimJobKt
                        .MemoryPressureTrimJob(new VideoInfo(500, 0), monitor, new File("none"), cache, done));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        job.start();
        // After about 1.8 s with memory still low, the entry must still be present.
        idleUntil(() -> false, 1800);
        assertNotNull(cache.get("earlier"));

        // A default MemoryInfo has lowMemory false, so the job may now trim.
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(new ActivityManager.MemoryInfo());
        idleUntil(() -> cache.get("earlier") == null, 120_000);
        assertNull(cache.get("earlier"));
        // Setting the monitor's stopped flag ends the job, and the thread is then expected to
        // exit.
        monitor.getStopped().set(true);
        idleUntil(() -> !job.isAlive(), 120_000);
        assertTrue(!job.isAlive());
    }
}
