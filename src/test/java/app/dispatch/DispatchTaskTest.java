/*
 * Exercises DispatchTask, which is built from an integer case selector, a target and an argument,
 * and is run once per case. Each test then asserts on fields of the target, the argument or
 * recorded calls. Selectors are grouped by theme: picture-in-picture polling, replies and locks,
 * cache entries, video and audio events, futures, player updates, messages and playback metrics.
 * The task's only inputs are what each test wires into the target and argument before the run.
 * Robolectric supplies the main looper, activities and the PlaybackSession shadow these cases
 * touch.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.*;
import android.os.*;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Builds a java.lang.reflect.Proxy whose handler ignores which method was called and returns f
     * applied to the argument array, so one lambda answers every call on a one-method interface.
     * For a method with no parameters, Proxy passes null as the array. The lambda's result must
     * fit the method's return type.
     */
    static <T> T proxy(Class<T> type, java.util.function.Function<Object[], Object> f) {
        return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> f.apply(a)));
    }

    /**
     * A fresh task per call, so no state carries between runs except through the target and the
     * argument.
     */
    static void run(int c, Object target, Object arg) {
        new DispatchTask(c, target, arg).run();
    }

    @Test
    public void pipPollsWhileInPipAndStopsAfter() {
        // The activity really enters picture-in-picture, so the first poll sees the mode as
        // active.
        PipSession s = new PipSession();
        (s.activity = Robolectric.buildActivity(Activity.class).setup().get()).enterPictureInPictureMode();
        Handler h = s.handler = new Handler(Looper.getMainLooper());
        ControllerState c = new ControllerState();
        c.inPip = true;
        c.pendingCallbacks.add(() -> {});
        // The polling task is stored as the session's runnable so the later null check and
        // hasCallbacks test refer to this same instance.
        DispatchTask poll = s.checkPipStateRunnable = new DispatchTask(0, s, c);
        poll.run();
        // While in picture-in-picture, the run re-posts itself on the session handler and leaves
        // inPip set.
        assertTrue(h.hasCallbacks(poll) && c.inPip);
        // A freshly built activity that never entered picture-in-picture makes the next poll see
        // the mode as left.
        s.activity = Robolectric.buildActivity(Activity.class).setup().get();
        poll.run();
        // On leaving, the one run removes its own callback, clears inPip, nulls both session
        // fields and empties the pending callbacks.
        assertTrue(!h.hasCallbacks(poll) && !c.inPip && s.handler == null && s.checkPipStateRunnable == null && c.pendingCallbacks.isEmpty());
    }

    @Test
    public void repliesLocksAndTaskErrors() {
        M3.o_2 key = new M3.o_2(), value = new M3.o_2(), failed = new M3.o_2();
        byte[] bytes = {1, 2};
        run(1, key, bytes);
        run(2, value, "v");
        run(29, failed, "too big");
        // Identity checks: selectors 1 and 2 store the very argument objects as the reply value.
        assertTrue(key.value == bytes && value.value == "v");
        // Selector 29 turns its string argument into an error reply with code COMPRESSION_ERROR
        // and that string as the message.
        assertEquals(List.of("COMPRESSION_ERROR", "too big"), List.of(failed.errorCode, failed.errorMessage));
        k.ScopedLock lock = new k.ScopedLock();
        // The lock is taken beforehand, so the later isLocked check shows that selector 4 releases
        // it even though the runnable throws and the exception propagates.
        lock.b.lock();
        assertThrows(IllegalStateException.class, () -> run(4, lock, (Runnable) () -> { throw new IllegalStateException(); }));
        assertFalse(lock.b.isLocked());
        E4.e_2 handler = new E4.e_2();
        RuntimeException e = new RuntimeException();
        // Selector 15 catches what the callable throws and appends it to the handler's list
        // instead of rethrowing.
        run(15, handler, (m0.s0_2) () -> { throw e; });
        assertEquals(List.of(e), handler.a);
    }

    @Test
    public void cacheEntriesGetKeyAndJoinSet() {
        l3.CacheEntry entry = new l3.CacheEntry(), earlier = new l3.CacheEntry();
        l3.CacheKeyHolder holder = new l3.CacheKeyHolder();
        List<Object> order = new ArrayList<>();
        // One runnable serves as both the holder's and the entry's callback and records entry.f at
        // each call. The expected [null, holder] means it runs once before f is set and once after
        // f points at the holder.
        holder.b = entry.e = () -> order.add(entry.f);
        run(5, entry, holder);
        assertEquals(Arrays.asList(null, holder), order);
        L3.ObservableSet set = new L3.ObservableSet();
        set.e.add(earlier);
        set.s.add(entry);
        holder.c = 7;
        holder.a = new T1.OptionalValue();
        l3.CacheWriter writer = (l3.CacheWriter) (holder.a.b = new l3.CacheWriter());
        set.t.put(7, "k");
        // Selector 6 moves the entry from s to e, drops t's mapping for the holder's key 7, and
        // puts the entry ahead of the earlier one in u.
        run(6, set, entry);
        assertTrue(set.s.isEmpty() && set.e.contains(entry) && set.t.isEmpty() && set.u.equals(List.of(entry, earlier)));
        writer.a = true; // a key still being written stays
        set.t.put(7, "k");
        run(6, set, entry);
        assertFalse(set.t.isEmpty());
    }

    @Test
    public void videoEventsReachTheListener() {
        List<Object> got = new ArrayList<>();
        // Every video callback lands in got: single-argument calls record the argument,
        // two-argument calls record "WxH" text.
        d0.y0_2 r = proxy(d0.y0_2.class, a -> got.add(a.length == 1 ? a[0] : a[0] + "x" + a[1]));
        m0.a_2 processor = new m0.a_2();
        m0.J_2 bridge = new m0.J_2();
        m0.c0_2 relay = new m0.c0_2();
        m0.i0_2 output = new m0.i0_2();
        m0.D_2 seek = new m0.D_2();
        // All five objects share one listener proxy, so got reflects the order of the runs below.
        processor.d = bridge.j = relay.e = output.d = seek.h = r;
        D1.b_2 holder = new D1.b_2();
        holder.c = output;
        d0.q_2 format = new d0.q_2();
        format.y = 30f;
        Exception io = new Exception(), gl = new g0.q_2("gl"), stop = new InterruptedException();
        d0.v0_2 given = new d0.v0_2(null, 5);
        // These four runs hand over plain exceptions or null. Each must reach the listener as a
        // d0.v0_2 carrying the shown constant in a, with the given object, null included, as its
        // cause.
        run(7, processor, io);
        run(9, bridge, gl);
        run(12, bridge, stop);
        run(13, relay, null);
        // An argument that is already a d0.v0_2 is passed through unchanged by all three of these
        // paths.
        run(10, bridge, given);
        run(13, relay, given);
        run(14, holder, given);
        run(11, bridge, new g0.A_2(640, 480));
        // From the format only its frame rate, 30f, reaches the listener.
        run(8, seek, new m0.C_2(format));
        for (int i = 0; i < 4; i++) {
            d0.v0_2 e = (d0.v0_2) got.get(i);
            assertTrue(e.a == -9223372036854775807L && e.getCause() == Arrays.asList(io, gl, stop, null).get(i));
        }
        assertEquals(List.of(given, given, given, "640x480", 30f), got.subList(4, 9));
    }

    @Test
    public void futuresStartTheWorkerOrAreCancelled() {
        m2.q_2 fetch = new m2.q_2();
        fetch.a = new n2.j_2();
        fetch.d = new ConstraintTrackingWorker();
        n2.j_2 out = new n2.j_2(), cancelled = new n2.j_2();
        // With fetch.a not cancelled, selector 16 points the output future's a at the worker's u.
        run(16, fetch, out);
        fetch.a.cancel(false);
        // After fetch.a is cancelled, the output instead holds an n2.a_2 whose flag a is true.
        run(16, fetch, cancelled);
        assertTrue(out.a == fetch.d.u && ((n2.a_2) cancelled.a).a);
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(), stopped = new ConstraintTrackingWorker();
        // Selector 28 stores the output in worker.u.a unless the worker's t flag is set; in that
        // case a c2.m_2 is stored instead.
        run(28, worker, out);
        assertSame(out, worker.u.a);
        stopped.t = true;
        run(28, stopped, out);
        assertTrue(stopped.u.a instanceof c2.m_2);
    }

    @Test
    public void updatesApplyOnceNoneArePending() {
        n0.B_2 player = new n0.B_2();
        // W counts pending updates: each run of selector 17 subtracts the update's a_3, here 1.
        player.W = 2;
        (player.D0_3 = new n0.f0_2()).a = new n0.k0_2();
        player.B = new d0.j0_2();
        n0.y_2 item = new n0.y_2();
        player.C.add(item);
        player.state.put("m0", 3);
        n0.G_2 first = new n0.G_2(), last = new n0.G_2();
        first.a_3 = last.a_3 = 1;
        first.c = true;
        first.d = 4;
        run(17, player, first);
        // With one update still pending, nothing is applied: W drops from 2 to 1, Y is set and no
        // call is recorded.
        assertTrue(player.W == 1 && player.Y && player.calls.isEmpty());
        d0.m0_2 child = new d0.m0_2() { // its period for "uid" starts at 0.5 s
            public boolean p() { return false; }
            public d0.j0_2 g(Object uid, d0.j0_2 p) { p.e = uid.equals("uid") ? 500_000 : -1; return p; }
        };
        (last.e = new n0.f0_2()).a = new n0.k0_2(child);
        last.e.b = new D0.F_2("uid", -1);
        last.e.d = 2_000_000;
        run(17, player, last);
        assertTrue(item.c == child && !player.Y);
        // The recorded call carries true and 4 from the first update although last sets neither,
        // and 2_500_000 is last's 2_000_000 position plus the 500_000 period start that the child
        // reports for "uid".
        assertEquals(List.of(List.of("W0", last.e, 1, true, 4, 2_500_000L, 3, false)), player.calls);
    }

    /**
     * Records through the superclass whatever b receives and throws the checked n0.j_2 on a null
     * payload, so selector 18 meets a checked failure.
     */
    static class Target extends n0.J_2 {
        @Override
        public void b(int type, Object payload) throws n0.j_2 {
            if (payload == null) throw new n0.j_2("bad");
            super.b(type, payload);
        }
    }

    @Test
    public void messagesAreMarkedEvenWhenTheyFail() {
        n0.i0_2 message = new n0.i0_2(), failing = new n0.i0_2();
        message.a_3 = failing.a_3 = new Target(); // records what it is handed; fails on a null payload
        message.c = 5;
        message.d = "p";
        run(18, new n0.J_2(), message);
        // Selector 18 hands the message's c and d to its target and marks e.
        assertTrue(message.a_3.a.equals(List.of(5, "p")) && message.e);
        RuntimeException e = assertThrows(RuntimeException.class, () -> run(18, new n0.J_2(), failing));
        // The checked exception comes out wrapped in a RuntimeException, and e is already set.
        assertTrue(e.getCause() instanceof n0.j_2 && failing.e);
    }

    @Test
    public void audioEventsRoutingAndCapabilities() {
        n0.B_2 player = new n0.B_2();
        player.S = new l2.c_2();
        o0.e_2 analytics = player.F;
        D0.F_2 period = new D0.F_2("uid", -1);
        (analytics.d = new i3.j_2()).e = period;
        J0.F_2 relay = new J0.F_2();
        (relay.b = new n0.w_2()).a = player;
        n0.b_2 counters = new n0.b_2();
        // Selectors 24 and 25 reach the player through relay.b.a. The counters object is stored in
        // the player's l2.c_2, and the second run leaves three analytics records whose checked
        // fields are below.
        run(24, relay, counters);
        run(25, relay, new n0.c_2());
        assertTrue(((l2.c_2) player.S).b == counters && ((o0.a_2) analytics.h.get(0)).a == period);
        assertTrue(analytics.h.get(1).equals(1013) && ((o0.d_2) analytics.h.get(2)).a == 3);
        // A new routed device refreshes the capabilities.
        m0.T_2 receiver = new m0.T_2();
        receiver.j = d0.e_2.i;
        p0.x_2 sink = new p0.x_2();
        sink.h = receiver;
        l2.i_2 monitor = new l2.i_2();
        monitor.c = new R3.j_2(sink);
        // The monitor posts capability updates on this main-looper handler, so the looper must be
        // idled before receiver fields change.
        monitor.d = new Handler(Looper.getMainLooper());
        monitor.e = new p0.s_2();
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().build();
        AudioDeviceInfo[] routed = {speaker};
        AudioRouting routing = proxy(AudioRouting.class, a -> routed[0]);
        run(26, monitor, routing);
        shadowOf(Looper.getMainLooper()).idle();
        p0.b_2 caps = receiver.k;
        // The new capabilities name the routed speaker and keep the receiver's previous j value as
        // b.
        assertTrue(receiver.i == speaker && caps.d == speaker && caps.b == d0.e_2.i);
        // A repeat with the same device and a run with no routed device both leave the
        // capabilities object as it was.
        run(26, monitor, routing);
        routed[0] = null;
        run(26, monitor, routing);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(caps, receiver.k);
    }

    @Implements(PlaybackSession.class)
    public static class Reports {
        static final List<Object> got = new ArrayList<>();
        @Implementation protected void reportTrackChangeEvent(TrackChangeEvent e) { got.add(e); }
        @Implementation protected void reportNetworkEvent(NetworkEvent e) { got.add(e); }
        @Implementation protected void reportPlaybackErrorEvent(PlaybackErrorEvent e) { got.add(e); }
        @Implementation protected void reportPlaybackMetrics(PlaybackMetrics e) { got.add(e); }
        @Implementation protected void reportPlaybackStateEvent(PlaybackStateEvent e) { got.add(e); }
    }

    @Test
    @Config(shadows = Reports.class)
    public void metricsGoToTheSession() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        o0.j_2 reporter = new o0.j_2(c, c.getSystemService(MediaMetricsManager.class).createPlaybackSession());
        List<Object> events = List.of(new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build(),
                new NetworkEvent.Builder().build(), new PlaybackErrorEvent.Builder().setException(new Exception()).build(),
                new PlaybackMetrics.Builder().build(), new PlaybackStateEvent.Builder().build());
        for (int i = 0; i < 5; i++) {
            // Selectors 19 to 23 each forward one event type, in the list's order, to the
            // reporter's session.
            run(19 + i, reporter, events.get(i));
        }
        assertEquals(events, Reports.got);
    }
}
