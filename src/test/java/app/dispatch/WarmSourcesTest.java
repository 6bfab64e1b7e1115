/*
 * Tests data sources that serve preloaded or warmed bytes from a WarmTask, the pre-cache progress
 * log and the byte counter. The task's preloaded map, ready latch, bytes and cancelled flag are
 * shared by every source built on it. Setting cancelled makes later opens fail.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import com.sarthak.better_player_enhanced.CacheWorker;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WarmSourcesTest {
    private static j0.o_2 spec(String uri) {
        return new j0.o_2(Uri.parse(uri), 0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 0);
    }

    /**
     * Expects the whole length in one read and then -1 for end of input.
     */
    private static byte[] readAll(j0.i_2 source, int length) {
        byte[] data = new byte[length];
        assertEquals(length, source.read(data, 0, length));
        assertEquals(-1, source.read(new byte[1], 0, 1));
        return data;
    }

    @Test
    public void warmSourcesServePreloadedBytesWaitForWarmUpAndRefuseAfterCancel() throws Exception {
        WarmTask task = new WarmTask(Uri.parse("https://cdn.test/warm.ts"), new byte[] {1, 2, 3});
        task.preloaded.put("https://cdn.test/pre.ts", new byte[] {9, 8});
        PrewarmDataSource preloaded = new PrewarmDataSource(new j0.d_2(new byte[] {5, 6, 7, 8}), task);
        // A URL found in task.preloaded opens with that entry's length, 2, and is served without
        // touching the upstream bytes.
        assertEquals(2L, preloaded.C(spec("https://cdn.test/pre.ts")));
        assertArrayEquals(new byte[] {9, 8}, readAll(preloaded, 2));

        PrewarmDataSource upstream = new PrewarmDataSource(new j0.d_2(new byte[] {5, 6, 7, 8}), task);
        // Opened on another thread because opening a non-preloaded URL blocks until task.ready is
        // counted down.
        Future<Long> opening = Executors.newSingleThreadExecutor().submit(() -> upstream.C(spec("https://cdn.test/up.ts")));
        Thread.sleep(100);
        // Timing-based: after 100 ms the open must still be waiting.
        assertFalse(opening.isDone());
        task.ready.countDown();
        // Once released, it opens upstream and reports the upstream length, 4.
        assertEquals(4L, (long) opening.get(5, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {5, 6, 7, 8}, readAll(upstream, 4));

        WarmedSource warmed = new WarmedSource(task);
        // A WarmedSource serves the task's own three bytes for any URI and reports task.uri as its
        // URI.
        assertEquals(3L, warmed.C(spec("https://cdn.test/other.ts")));
        assertArrayEquals(new byte[] {1, 2, 3}, readAll(warmed, 3));
        assertSame(task.uri, warmed.D());

        task.cancelled = true;
        assertThrows(IOException.class, () -> preloaded.C(spec("https://cdn.test/pre.ts")));
        assertThrows(IOException.class, () -> warmed.C(spec("https://cdn.test/other.ts")));
    }

    @Test
    public void progressLogsEachStepOnceAndOnlyNetworkBytesCount() {
        PreCacheListener listener = new PreCacheListener(1000L, new CacheWorker(), "clip");
        // With a total of 1000, these values are 0, 5, 10, 15, 35 and 35 percent; only 0, 10 and
        // both 35 lines are logged.
        for (long cached : new long[] {0L, 50L, 100L, 150L, 350L, 350L}) listener.onProgress(cached);
        List<String> logged = ShadowLog.getLogsForTag("CacheWorker").stream().map(l -> l.msg).toList();
        assertEquals(Arrays.asList("Completed pre cache of clip: 0%", "Completed pre cache of clip: 10%",
                "Completed pre cache of clip: 35%", "Completed pre cache of clip: 35%"), logged);

        ByteCountingListener counter = new ByteCountingListener();
        j0.d_2 local = new j0.d_2(new byte[40]);
        // The true call counts its 100 bytes as upstream; the false call's 50 bytes reach neither
        // upstreamBytes nor cacheBytes.
        counter.d(local, spec("https://cdn.test/a.ts"), true, 100);
        counter.d(local, spec("https://cdn.test/a.ts"), false, 50);
        assertEquals(100L, counter.snapshotBytes().get("upstreamBytes"));
        assertEquals(0L, counter.snapshotBytes().get("cacheBytes"));
    }
}
