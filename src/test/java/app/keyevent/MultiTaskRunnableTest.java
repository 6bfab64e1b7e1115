/*
 * Drives MultiTaskRunnable with three objects and a kind selector, one run per case. The test then
 * idles the main looper so work posted there finishes before the asserts. The cases cover replies,
 * futures, emoji font loading, media listeners, audio track release, session key requests, export
 * errors and saved state. Several cases share static or object state set up by the test, as the
 * audio executor counter does.
 */
package app.keyevent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.metrics.MediaItemInfo;
import android.media.metrics.MediaMetricsManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {
    private static void run(Object a, Object b, Object c, int kind) {
        new MultiTaskRunnable(a, b, c, kind).run();
        // Kinds that post to a main-looper handler take effect only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static N2.F_2 future() {
        return new N2.F_2();
    }

    @Test
    public void futuresAndRepliesCompleteFailOrCancel() {
        M4.b_2 owner = new M4.b_2(new Handler(Looper.getMainLooper()));
        M3.o_2 yes = new M3.o_2(), failed = new M3.o_2(), sink = new M3.o_2();
        // Kind 2 replies with the Function0 result, or with the thrown exception's message as
        // errorMessage.
        run((kotlin.jvm.functions.Function0) () -> Boolean.TRUE, owner, yes, 2);
        run((kotlin.jvm.functions.Function0) () -> { throw new IllegalStateException("boom"); }, owner, failed, 2);
        assertEquals(Boolean.TRUE, yes.value);
        assertEquals("boom", failed.errorMessage);

        w1.u0_2 value = new w1.u0_2(0);
        int[] ran = {0};
        N2.F_2 task = future(), cancelled = future(), thrown = future();
        cancelled.cancel(false);
        RuntimeException oops = new RuntimeException();
        // Kind 5 runs the action and completes the future with the given value, skips a cancelled
        // future, and stores a thrown exception.
        run(task, (q3.y_2) () -> ran[0]++, value, 5);
        run(cancelled, (q3.y_2) () -> ran[0]++, value, 5);
        run(thrown, (q3.y_2) () -> { throw oops; }, value, 5);
        assertSame(value, task.a_3);
        assertEquals(1, ran[0]);
        assertSame(oops, thrown.a_3);

        N2.F_2 out = future(), failure = future(), stopped = future();
        IOException cause = new IOException();
        // Kind 6 maps the result, so 20 becomes 21.
        run((N2.z_2) () -> 20, out, (N2.q_2) v -> (Integer) v + 1, 6);
        // An ExecutionException is unwrapped to its cause, and a CancellationException completes
        // the future with an N2.a_2.
        run((N2.z_2) () -> { throw new ExecutionException(cause); }, failure, null, 6);
        run((N2.z_2) () -> { throw new CancellationException(); }, stopped, null, 6);
        assertEquals(21, out.a_3);
        assertSame(cause, failure.a_3);
        assertTrue(stopped.a_3 instanceof N2.a_2);

        // Kind 16 sets the error code and message, and a null reply is tolerated.
        run(sink, "code", "message", 16);
        run(null, "code", "message", 16);
        assertEquals("code", sink.errorCode);
        assertEquals("message", sink.errorMessage);
    }

    @Test
    public void emojiLoaderNeedsAFontProvider() {
        Context context = RuntimeEnvironment.getApplication();
        e0.h_2 callback = new e0.h_2();
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // With no font provider installed, kind 3 reports "font provider not available" to the
        // callback and shuts the pool down.
        run(new G2.a_2(context), callback, pool, 3);
        assertTrue(callback.a.getMessage().contains("font provider not available"));
        assertTrue(pool.isShutdown());

        ComponentName provider = new ComponentName("fonts.example", "fonts.example.Provider");
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        // The provider needs both an authority and this intent filter before kind 3 finds it. It
        // then reports no error and leaves the pool running.
        packages.addProviderIfNotPresent(provider).authority = "fonts.example";
        packages.addIntentFilterForProvider(provider, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        callback = new e0.h_2();
        pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        run(new G2.a_2(context), callback, pool, 3);
        assertNull(callback.a);
        assertFalse(pool.isShutdown());
    }

    @Test
    public void mediaEventsReachTheirListeners() {
        d0.q_2 format = new d0.q_2();
        d0.v0_2 error = new d0.v0_2(null, 5);
        J0.J_2[] got = new J0.J_2[1];
        // Kind 1 hands the listener one J0.J_2 holding the error and the format.
        run(new J0.q_2(format), (J0.H_2) e -> got[0] = e, error, 1);
        assertSame(error, got[0].a);
        assertSame(format, got[0].b);

        List<Object> events = new ArrayList<>();
        s0.k_2 listener = new s0.k_2() {
            public void C(int window, D0.F_2 id, Exception e) { events.add(Arrays.asList(window, id, e)); }
            public void H(int window, D0.F_2 id, s0.p_2 d) { events.add(Arrays.asList(window, id, d)); }
        };
        D0.F_2 id = new D0.F_2("p", -1);
        s0.p_2 data = new s0.p_2();
        n0.b0_2 forwarder = new n0.b0_2(new n0.T_2(null, listener));
        // Kinds 9 and 10 take the window and id from the Pair. Kinds 12 and 13 take them from
        // s0.j_2. Data goes to H and exceptions to C.
        run(forwarder, Pair.create(3, id), data, 9);
        run(forwarder, Pair.create(3, id), error, 10);
        run(new s0.j_2(4, id), listener, error, 12);
        run(new s0.j_2(4, id), listener, data, 13);
        assertEquals(Arrays.asList(Arrays.asList(3, id, data), Arrays.asList(3, id, error),
            Arrays.asList(4, id, error), Arrays.asList(4, id, data)), events);

        o0.e_2 collector = new o0.e_2();
        collector.g = new n0.B_2();
        collector.d = new i3.j_2();
        D0.F_2 reading = new D0.F_2("r", -1);
        // The chained c calls build [id, reading]. Kind 8 stores that list and sets e and d to id
        // and f to reading.
        run(new n0.T_2(collector, null), new I2.S_2().c(id).c(reading), reading, 8);
        assertEquals(Arrays.asList(id, reading), collector.d.b);
        assertSame(id, collector.d.e);
        assertSame(reading, collector.d.f);
        assertSame(id, collector.d.d);

        Object[] frame = new Object[2];
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        run(new T1.e_2((y1.T_2) (b, f) -> { frame[0] = b; frame[1] = f; }), bitmap, format, 17);
        assertArrayEquals(new Object[] {bitmap, format}, frame);
    }

    @Test
    public void audioTrackReleaseTellsListenerAndShutsTheLastExecutor() {
        g0.v_2 listeners = new g0.v_2();
        Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Static executor and counter are shared across releases: each kind-11 run releases its
        // track and lowers t by one, and the run that reaches 0 shuts the executor down and clears
        // s.
        p0.w_2.s = executor;
        p0.w_2.t = 2;
        for (int left = 1; left >= 0; left--) {
            AudioTrack track = new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(44100).build()).setBufferSizeInBytes(4096).build();
            run(track, handler, listeners, 11);
            assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
            assertEquals(left, p0.w_2.t);
            assertEquals(left == 0, executor.isShutdown());
        }
        assertNull(p0.w_2.s);
        assertEquals(2, listeners.sent.size());
        // Both releases notify the listeners, and the first notice carries -1.
        assertEquals(-1, listeners.sent.get(0)[0]);
    }

    @Test
    public void sessionFrameRequestsGoToKeysOrControllerTasks() {
        w1.C_2 pipeline = new w1.C_2();
        pipeline.h = new w1.O();
        w1.t_2 request = new w1.t_2();
        request.a = new x1.n_2();
        w1.y_2 pending = new w1.y_2(request, pipeline);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
        // For a controller not yet handled, kind 14 queues one task on pipeline.h and clears
        // pending.a.
        run(pending, request, key, 14);
        Object[] task = pipeline.h.a.get(0);
        assertEquals(Arrays.asList(1, 8, request.a, true), Arrays.asList(task[0], ((w1.F_2) task[1]).b, task[2], task[3]));
        assertNull(pending.a);
        pipeline.handledControllers.add(request);
        // Once the controller is in handledControllers, the key event is recorded directly and no
        // second task is queued.
        run(pending, request, key, 14);
        assertSame(key, pipeline.keyEvents.get(0)[0]);
        assertEquals(1, pipeline.h.a.size());

        pipeline.t = new w1.o0_2(new n0.B_2());
        List<Object> players = new ArrayList<>();
        // Kind 15 gives pipeline.t to the callback, but not after released is set, so only one
        // player is collected.
        run(pipeline, new p0.r_2(), (w1.u_2) players::add, 15);
        pipeline.released = true;
        run(pipeline, new p0.r_2(), (w1.u_2) players::add, 15);
        assertEquals(Arrays.asList(pipeline.t), players);
    }

    @Test
    public void exportErrorIsReportedOnceOrResetsForMuxerAppend() {
        y1.l0_2 transformer = new y1.l0_2();
        y1.A_2 reporter = new y1.A_2(RuntimeEnvironment.getApplication()
            .getSystemService(MediaMetricsManager.class).createEditingSession());
        transformer.z = new y1.B_2(reporter);
        transformer.reporting = true;
        MediaItemInfo input = new MediaItemInfo.Builder().build();
        y1.q0_2 task = new y1.q0_2(new p0.v_2("audio", null), new w0.y_2(transformer));

        transformer.y = 5;
        transformer.t = "muxer";
        // With code 7003 and t set to "muxer", kind 18 records call "a", sets r.m to y plus one (5
        // to 6), clears t and sends nothing.
        run(task, new I2.S_2(), new y1.M(7003), 18);
        assertEquals(Arrays.asList("a"), transformer.calls);
        assertEquals(6, transformer.r.m);
        assertNull(transformer.t);
        assertTrue(transformer.h.sent.isEmpty());

        transformer.y = 3;
        transformer.t = "muxer";
        y1.M error = new y1.M(3001);
        // Code 3001 sends one event with the error and the input list, sets r.f to "audio", marks
        // the reporter, and resets y to 0 and t to null.
        run(task, new I2.S_2().c(input), error, 18);
        D0.o_2 event = (D0.o_2) transformer.h.sent.get(0)[1];
        assertSame(error, event.c);
        assertEquals(Arrays.asList(input), event.b.q);
        assertEquals("audio", transformer.r.f);
        assertTrue(reporter.b);
        assertEquals(0, transformer.y);
        assertNull(transformer.t);
    }

    @Test
    public void savedStateIsKeptUnderTheEntryId() {
        z0.m_2 host = new z0.m_2();
        host.v = new z0.MessageChannel();
        z0.r_2 manager = new z0.r_2(host);
        z0.p_2 record = new z0.p_2(manager);
        z0.f_2 holder = new z0.f_2(new w3.a_2(record, null));
        z0.F_2 saved = new z0.F_2();
        // Kind 22 stores the saved state under id 7, writes the key to the record and sets
        // manager.I.
        run(holder, "key", new z0.e_2(7, saved), 22);
        assertEquals("key", record.c);
        assertSame(saved, host.v.c.get(7));
        assertTrue(manager.I);
        manager.I = false;
        run(holder, "other", new z0.e_2(8, null), 99);
        assertFalse(host.v.c.containsKey(8) || manager.I);
        assertEquals(2, manager.j);
    }
}
