/*
 * Drives RtspResponseTask, built from an integer kind, a target and an argument, by calling run()
 * directly on the test thread and then checking the target. The RTSP tests share one client whose
 * channel writer is built on the wire buffer and a main-looper Handler. Because of that Handler,
 * receive() idles the main looper both before and after running the task. The two-argument
 * callback on the client adds each first argument to got, and several later tests reuse got as a
 * plain sink for forwarded values.
 */
package app.media.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RtspResponseTaskTest {
    /**
     * Collects every byte the client writes; receive() resets it so each call returns only what
     * that one response produced.
     */
    private final ByteArrayOutputStream wire = new ByteArrayOutputStream();
    private final z0.m_2 client = new z0.m_2();
    private final l2.e_2 listener = new l2.e_2(client);
    private final List<Object> got = new ArrayList<>();

    {
        client.v = new z0.MessageChannel();
        // The writer gets a Handler on the main looper, so nothing appears in wire until that
        // looper is idled.
        client.v.e = new z0.w_2(client.v, wire, new android.os.Handler(Looper.getMainLooper()));
        // Keeps only the first argument of each call; unauthorizedRetriedOnce expects exactly one
        // entry to arrive this way.
        client.a_3 = (message, cause) -> got.add(message);
        client.u = Uri.parse("rtsp://127.0.0.1/live");
    }

    /**
     * Queues a request of the given method code with an empty argument list against client.u
     * before a reply is fed in; the tests answer the first such request with CSeq 0.
     */
    private void send(int method) {
        client.t.C(client.t.n(method, null, I2.N0_2.i(0, new Object[0], null), client.u));
    }

    /**
     * Idling first flushes output left by send() before the reset. The method then runs kind 20
     * with the listener and the raw response lines, idles again so the task's own writes land, and
     * returns just those bytes.
     */
    private String receive(String... lines) {
        shadowOf(Looper.getMainLooper()).idle();
        wire.reset();
        new RtspResponseTask(20, listener, Arrays.asList(lines)).run();
        shadowOf(Looper.getMainLooper()).idle();
        return wire.toString();
    }

    @Test
    public void describeReplyReachesListener() {
        send(2);
        // The empty line ends the headers, and the lines after it form the body whose s= value the
        // listener exposes.
        receive("RTSP/1.0 200 OK", "CSeq: 0", "Content-Type: application/sdp", "", "v=0", "s=Cam", "m=video 0 RTP/AVP 96");
        // The body is read into a multimap keyed by field letter, so the line s=Cam appears under
        // "s".
        assertEquals("Cam", ((I2.ListMultimap) listener.describeReply.b).get("s").get(0));
        // The header is looked up by its lowercase name, although the reply spelled it
        // Content-Type.
        assertEquals("application/sdp", ((z0.n_2) listener.describeReply.a_3).b("content-type"));
    }

    @Test
    public void redirectDescribesNewLocation() {
        // Set to 1 first, so the assertion below shows the redirect put it back to 0.
        client.B = 1;
        send(4);
        // A 301 whose Location carries user info must lead to a new DESCRIBE sent to that
        // location, numbered CSeq 1.
        String sent = receive("RTSP/1.0 301 Moved Permanently", "CSeq: 0", "Location: rtsp://u:p@127.0.0.1:9000/cam", "");
        assertEquals(0, client.B);
        // client.w ends up holding the password taken from the u:p user info of the Location.
        assertEquals("p", client.w.b);
        assertTrue(sent, sent.startsWith("DESCRIBE rtsp://u:p@127.0.0.1:9000/cam RTSP/1.0\r\nCSeq: 1\r\n"));
        // The follow-up request asks for an SDP description.
        assertTrue(sent, sent.contains("\r\nAccept: application/sdp\r\n"));
    }

    @Test
    public void serverRequestIsAnswered405() {
        client.c = "agent";
        client.x = "s1";
        // The counter is seeded at 3, and after answering the server's CSeq 7 it is expected at 8,
        // one past the server's number.
        client.t.a_3 = 3;
        // A request from the server: its first line starts with a method instead of RTSP/1.0.
        String sent = receive("OPTIONS rtsp://127.0.0.1/live RTSP/1.0", "CSeq: 7", "", "");
        // The answer echoes the server's CSeq, adds the client's user agent and session, and ends
        // with an empty line.
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nUser-Agent: agent\r\nSession: s1\r\n\r\n", sent);
        assertEquals(8, client.t.a_3);
    }

    @Test
    public void unauthorizedRetriedOnce() {
        // With credentials set, the first 401 is answered by resending the request with an
        // Authorization header.
        client.w = new z0.Credentials("u", "p");
        send(2);
        String retry = receive("RTSP/1.0 401 Unauthorized", "CSeq: 0", "WWW-Authenticate: Basic realm=\"r\"", "");
        assertTrue(retry, retry.contains("\r\nAuthorization: Basic dTpw\r\n"));
        // A second 401, this time for the retried CSeq 1, is not retried again; only the single
        // "DESCRIBE 401" message reaches the callback.
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"r\"", "");
        assertEquals(Arrays.asList("DESCRIBE 401"), got);
    }

    /**
     * Runs kind 14 on a method call named "c" with nine positional arguments and returns the
     * filled result. The format value picks the registered compressor.
     * compressAnswersBytesOrErrors shows how the rest map: 10 arrives as width and 90 as rotate.
     */
    private M3.o_2 compress(int format, int quality) {
        M3.o_2 result = new M3.o_2();
        List<Object> args = Arrays.asList(new byte[] {1, 2, 3}, 10, 20, quality, 90, false, format, false, 1);
        new RtspResponseTask(14, new w2.c_2(result, new M3.n_2("c", args)),
                RuntimeEnvironment.getApplication()).run();
        return result;
    }

    @Test
    public void compressAnswersBytesOrErrors() {
        // Registers a compressor under format key 1 that writes the input length, the width and
        // the rotation, so the output shows which argument arrived where.
        z2.a_2.a.put(1, (context, bytes, out, width, height, quality, rotate, exif, sample) -> {
            if (quality < 0) {
                throw new IOException("bad");
            }
            out.write(new byte[] {(byte) bytes.length, (byte) width, (byte) rotate});
        });
        // Three input bytes, width 10 and rotation 90 give {3, 10, 90}.
        assertArrayEquals(new byte[] {3, 10, 90}, (byte[]) compress(1, 80).value);
        // An IOException thrown by the compressor becomes an error carrying the exception's
        // message.
        assertEquals("bad", compress(1, -1).errorMessage);
        // No compressor is registered under 7, so the answer is the unsupported_format error code.
        assertEquals("unsupported_format", compress(7, 80).errorCode);
    }

    @Test
    public void forwardingKinds() {
        M3.o_2 result = new M3.o_2(), plain = new M3.o_2();
        // Kind 0 answers the result with the value that the DeferredReply supplies.
        new RtspResponseTask(0, result, new DeferredReply(() -> "done")).run();
        new RtspResponseTask(15, plain, "x").run();
        // A null target with kind 15 must run without throwing.
        new RtspResponseTask(15, null, "x").run();
        assertEquals(Arrays.asList("done", "x"), Arrays.asList(result.value, plain.value));
        Map<String, Object> event = Collections.singletonMap("state", "ready");
        ArrayList<String> granted = new ArrayList<>();
        Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Kinds 3, 4 and 17 each hand their argument unchanged to a single-method target, so got
        // collects them in this order.
        new RtspResponseTask(3, (w4.c_2) got::add, event).run();
        new RtspResponseTask(4, new t3.a_2(got::add), granted).run();
        new RtspResponseTask(17, (y1.h0_2) got::add, frame).run();
        assertEquals(Arrays.asList(event, granted, frame), got);
        hotupdate.HotUpdatePlugin plugin = new hotupdate.HotUpdatePlugin();
        plugin.eventSink = new M3.h_2();
        // Kind 19 drops the event while the plugin is not attached; only the run after attached is
        // set reaches the sink.
        new RtspResponseTask(19, plugin, event).run();
        plugin.attached = true;
        new RtspResponseTask(19, plugin, event).run();
        assertEquals(Arrays.asList(event), plugin.eventSink.events);
    }

    @Test
    public void playerKinds() {
        s0.SessionManager manager = new s0.SessionManager();
        s0.d_2 reference = new s0.d_2(manager, "events");
        d0.q_2 format = new d0.q_2();
        // Before p and t are set on the manager, kind 1 leaves reference.b null.
        new RtspResponseTask(1, reference, format).run();
        assertNull(reference.b);
        manager.p = 1;
        manager.t = Looper.getMainLooper();
        new RtspResponseTask(1, reference, format).run();
        // Once they are set, the reference holds the looper, its name, the format and false, and
        // the manager's list n gains the reference.
        assertEquals(Arrays.asList(manager.t, "events", format, false), reference.b);
        assertEquals(Arrays.asList(reference), manager.n);
        u0.PlaylistTracker tracker = new u0.PlaylistTracker();
        u0.b_2 loader = new u0.b_2();
        tracker.d.put("p", loader);
        new RtspResponseTask(2, new t0.r_2(new t0.ChunkSource(new t0.l(tracker))), new t0.k_2("p")).run();
        loader.v = true;
        // Kind 5 clears loader.v and records a load of true followed by the given Uri.
        new RtspResponseTask(5, loader, Uri.EMPTY).run();
        assertFalse(loader.v);
        assertEquals(Arrays.asList(true, Uri.EMPTY), loader.loads);
        w0.l condition = new w0.l();
        w0.f_2 lock = new w0.f_2();
        w0.r_2 holder = new w0.r_2();
        holder.L = "n";
        // Kind 6 enters the lock once and signals the condition once around a nested kind-7 task.
        // The nested task stores the listener, holder.L and 0 in holder.R.
        new RtspResponseTask(6, new g0.p_2(lock, condition), new RtspResponseTask(7, holder, listener)).run();
        assertEquals(Arrays.asList(1, 1), Arrays.asList(condition.signals, lock.entries));
        assertEquals(Arrays.asList(listener, "n", 0), holder.R.get());
    }

    @Test
    public void sessionKinds() {
        w1.C_2 session = new w1.C_2();
        session.s = new w1.m0_2();
        N2.F_2 future = new N2.F_2();
        new RtspResponseTask(8, session, future).run();
        // Kind 8 completes the future with session.s itself.
        assertSame(session.s, future.a_3);
        // This form takes the session first and no kind, and its run() invokes the Runnable.
        new RtspResponseTask(session, null, () -> got.add("ran")).run();
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, android.os.Bundle data) {
                got.add(code);
            }
        };
        // Kind 11 sends a successful value as the receiver's result code, a cancellation as 1 and
        // any other failure as -1. The three runs therefore give 5, 1 and -1.
        new RtspResponseTask(11, new N2.v_2(new w1.u0_2(5), null), receiver).run();
        new RtspResponseTask(11, new N2.v_2(null, new CancellationException()), receiver).run();
        new RtspResponseTask(11, new N2.v_2(null, new ExecutionException(new Exception())), receiver).run();
        assertEquals(Arrays.asList("ran", 5, 1, -1), got);
        w1.t_2 controller = new w1.t_2();
        Binder binder = new Binder();
        session.g.g.byBinder.put(binder, controller);
        // Kind 12 removes the controller registered for that binder, and kind 13 puts the
        // controller on the flushed list.
        new RtspResponseTask(12, session.g, new w1.j_2(binder)).run();
        new RtspResponseTask(13, session.g, controller).run();
        assertTrue(session.g.g.byBinder.isEmpty());
        assertEquals(Arrays.asList(controller), session.g.g.flushed);
    }

    @Test
    public void setupAndTransformerKinds() {
        n0.B_2 exo = new n0.B_2();
        exo.state.put("z22", true);
        exo.p0 = 0.5f;
        w1.o0_2 player = new w1.o0_2(exo);
        w1.C_2 session = new w1.C_2();
        session.h = new w1.O();
        // Records the player passed while kind 9 runs; the last assertion reads it back as
        // got.get(0).
        session.h.i = (sequence, p) -> got.add(p);
        MediaSession legacy = new MediaSession(RuntimeEnvironment.getApplication(), "t");
        session.h.m = new w1.LegacySession(new x1.j_2(legacy));
        // Kind 9 attaches the player to the session and makes the legacy MediaSession active. It
        // also stores the player's 0.5 in slot 13 of session.s.a and d0.O.K in slot 12.
        new RtspResponseTask(9, session, player).run();
        assertSame(player, session.u.b);
        assertTrue(legacy.isActive());
        assertEquals(Arrays.asList(0.5f, d0.O.K), Arrays.asList(session.s.a[13], session.s.a[12]));
        V3.p_2 owner = new V3.p_2(new g0.v_2());
        // Kind 16 sends a message whose second element wraps the owner.
        new RtspResponseTask(16, owner, new y1.i0_2()).run();
        assertSame(owner, ((w3.a_2) ((g0.v_2) owner.a_3).sent.get(0)[1]).a);
        y1.l0_2 tr = new y1.l0_2();
        d0.ClippingBuilder clip = new d0.ClippingBuilder();
        // clip.b is 3,000,000 and the resume point is 5,000,000, so the first recorded call
        // carries their difference, 2,000,000, at index 4.
        clip.b = 3000000;
        l2.r_2 sequence = new l2.r_2(new I2.V0_2(2));
        ((I2.S_2) sequence.a_3).c(new y1.w_2(new y1.EditedItemBuilder(new d0.MediaItem(new d0.B_2(clip), null), 0)));
        tr.v = new y1.Composition(Arrays.asList(new y1.x_2(sequence)));
        tr.A = new y1.ResumePoint(5000000, 0);
        tr.u = new y1.a0_2();
        tr.y = 5;
        y1.q0_2 listener = new y1.q0_2(new p0.v_2("video", null), new w0.y_2(tr));
        // Kind 18 raises tr.y from 5 to 6, sets tr.u.m to 2, and records the "video" type and the
        // listed track on tr.r.
        new RtspResponseTask(18, listener, new I2.S_2().c("track")).run();
        assertEquals(Arrays.asList(6, 2, "video"), Arrays.asList(tr.y, tr.u.m, tr.r.f));
        assertEquals(2000000L, ((List) tr.calls.get(0)).get(4));
        assertEquals(Arrays.asList(player, Arrays.asList("track")), Arrays.asList(got.get(0), tr.r.a().q));
    }
}
