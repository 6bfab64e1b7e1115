/*
 * Tests the two SessionTask forms. One form gives a player a playback metrics session id and at
 * most one diagnostics reporter. The other sends a notification-dismissed command to a controller
 * and then runs a follow-up. Both read shared fields on the player, analytics, id holder and
 * session objects, so the order of runs within each test matters.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.metrics.LogSessionId;
import android.os.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
public class SessionTaskTest {
    static final LogSessionId NONE = LogSessionId.LOG_SESSION_ID_NONE;

    @Test
    public void metricsReporterReplacesTheSessionIdOnce() {
        Context context = RuntimeEnvironment.getApplication();
        n0.B_2 player = new n0.B_2();
        o0.e_2 analytics = player.F;
        o0.k_2 id = new o0.k_2();
        id.b = new R3.j_2(NONE);
        // Without diagnostics the collector is not told, but the id is replaced.
        new SessionTask(context, false, player, id).run();
        // Without diagnostics the collector set stays empty, yet the id no longer equals NONE.
        assertTrue(analytics.f.e.isEmpty() && id.b.b != NONE);
        // A second id for the same player fails the check.
        assertThrows(IllegalStateException.class, () -> new SessionTask(context, false, player, id).run());
        // Resetting to NONE lets the next run pass the one-id check.
        id.b.b = NONE;
        new SessionTask(context, true, player, id).run();
        // With diagnostics on, the single reporter added to the collector owns the session whose
        // id was just stored.
        assertEquals(((o0.j_2) analytics.f.e.iterator().next()).d.getSessionId(), id.b.b);
        // Without the service nothing changes.
        id.b.b = NONE;
        new SessionTask(new ContextWrapper(context) {
            // Returns null for every service, so no metrics manager is found and both the id and
            // the collector stay as they were.
            public Object getSystemService(String name) { return null; }
        }, true, player, id).run();
        assertTrue(id.b.b == NONE && analytics.f.e.size() == 1);
    }

    /** Dismisses for a controller whose callback records (sequence, action) or throws. */
    static List<Object> dismiss(w1.C_2 session, w1.t_2 controller, boolean send, RemoteException failure) {
        List<Object> got = new ArrayList<>();
        // Every run of dismiss replaces the controller's send callback, so each call starts with
        // an empty record.
        controller.d = (seq, command) -> {
            if (failure != null) throw failure;
            got.add(seq);
            got.add(command.a);
        };
        // The follow-up runnable appends "then", which every expected list below ends with,
        // failures included.
        new SessionTask(session, send, controller, (Runnable) () -> got.add("then"), 2).run();
        return got;
    }

    @Test
    public void dismissalGoesToKnownControllersThenFlushes() {
        String key = "androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY";
        w1.C_2 session = new w1.C_2();
        w1.t_2 queued = new w1.t_2(), notification = new w1.t_2(), unknown = new w1.t_2(), dead = new w1.t_2();
        C3.G_2 queue = new C3.G_2();
        session.g.g.queues.put(queued, queue);
        session.g.g.queues.put(dead, new C3.G_2());
        session.notificationControllers.add(notification);
        // A controller with a queue in session.g.g gets sequence 1, and its queue's a becomes
        // w1.C_2.B.
        assertEquals(List.of(1, key, "then"), dismiss(session, queued, true, null));
        assertSame(w1.C_2.B, queue.a);
        // A notification controller without a queue gets sequence 0.
        assertEquals(List.of(0, key, "then"), dismiss(session, notification, true, null));
        assertEquals(List.of("then"), dismiss(session, unknown, true, null));
        // With send false nothing is sent; queue.u reads 1 after the two runs on this queue.
        assertEquals(List.of("then"), dismiss(session, queued, false, null));
        assertEquals(1, queue.u);
        assertEquals(List.of("then"), dismiss(session, notification, true, new RemoteException()));
        // A RemoteException is swallowed. A DeadObjectException also removes that controller's
        // queue.
        assertEquals(List.of("then"), dismiss(session, dead, true, new DeadObjectException()));
        assertFalse(session.g.g.queues.containsKey(dead));
        // Every run flushes its controller, whether it was unknown, not sent to, or failed.
        assertEquals(List.of(queued, notification, unknown, queued, notification, dead), session.g.g.flushed);
    }
}
