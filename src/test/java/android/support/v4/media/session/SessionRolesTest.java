/*
 * Robolectric tests that build o_2 through different constructors and check only outcomes seen
 * from outside. The outcomes cover session setup and release, wake lock holding under the
 * WAKE_LOCK permission, and an identifier request over a bound service. They also cover event and
 * reply delivery through a messenger, player call forwarding, offload support by format, program
 * table parsing, and an EGL context cache with permission checks. Each test prepares the shadowed
 * framework state it needs before calling in.
 */
package android.support.v4.media.session;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.os.Looper;
import android.os.PowerManager;
import org.robolectric.RuntimeEnvironment;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioSystem;
import repeackage.com.heytap.openid.IOpenID;

@RunWith(RobolectricTestRunner.class)
public class SessionRolesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sessionIsSetUpWithItsCallbackAndReleased() {
        // The static counter is reset first because construction changes it, and the test expects
        // exactly 320 afterwards.
        o_2.c = 0;
        o_2 owner = new o_2(app, 0);
        k_2 session = (k_2) owner.a_3;
        // The session's handler must refer back to the session and run on the main looper, and
        // field c must hold the session's own token.
        assertSame(session, session.h.a);
        assertEquals(Looper.getMainLooper(), session.h.b.getLooper());
        assertSame(session.a.getSessionToken(), session.c.a);
        assertEquals(320, o_2.c);

        // After N0, the reference held in b.a_3 must be cleared, and e must refuse a new
        // registration.
        owner.N0();
        assertNull(session.b.a_3.get());
        assertFalse(session.e.register(new IOpenID.Stub() {
            public String getSerID(String p, String s, String t) { return null; }
        }));
    }

    @Test
    public void wakeLockNeedsPermissionAndFollowsBothFlags() {
        o_2 manager = new o_2(app, 3);
        // With the permission denied, the call must leave b null rather than fail.
        shadowOf(app).denyPermissions("android.permission.WAKE_LOCK");
        o_2.V(manager, true, true);
        assertNull(manager.b);

        shadowOf(app).grantPermissions("android.permission.WAKE_LOCK");
        o_2.V(manager, true, true);
        PowerManager.WakeLock lock = (PowerManager.WakeLock) manager.b;
        // A repeated call with both flags true must keep the lock captured above held; turning the
        // second flag off must release it.
        o_2.V(manager, true, true);
        assertTrue(lock.isHeld());
        o_2.V(manager, true, false);
        assertFalse(lock.isHeld());
    }

    @Test
    public void openIdIsAskedOverTheServiceBinderWithTheSignatureHash() throws Exception {
        // The service package is the stub's package with its leading prefix cut off, so the test
        // installs and binds exactly that name.
        String service = IOpenID.Stub.class.getPackage().getName().substring("repeackage.".length());
        o_2 provider = new o_2(app, 12);
        // y() must be false until that package is installed, and false for a null context.
        assertFalse(provider.y());
        PackageInfo installed = new PackageInfo();
        installed.packageName = service;
        shadowOf(app.getPackageManager()).installPackage(installed);
        assertTrue(provider.y());
        assertFalse(new o_2(null, 12).y());

        // A fixed signature gives the app a known hash, which the expected answer carries in its
        // middle part.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(service, service + ".IdentifyService"), new IOpenID.Stub() {
                    // The stub joins its three arguments with slashes, so the one answer shows
                    // what was passed: package name, signature hash, and OUID.
                    public String getSerID(String p, String s, String t) { return p + "/" + s + "/" + t; }
                });
        List<Object> answers = new ArrayList<>();
        provider.A(new F2.b_2() {
            public void a(String id) { answers.add(id); }
            public void b(Exception error) { answers.add(error); }
        });
        // The answer is delivered through the main looper, which must be idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(app.getPackageName() + "/7037807198c22a7d2b0807371d763779a84fdfcf/OUID"), answers);

        // w0 called with a plain Binder must throw d_2.
        assertThrows(F2.d_2.class, () -> provider.w0(new android.os.Binder(), "p", "h"));
    }

    @Test
    public void eventSinkAndRepliesReachDart() {
        M3.BinaryMessenger messenger = new M3.BinaryMessenger();
        o_2 events = new o_2(new l2.m_2(messenger, "events"));
        // An event sent before anyone listens must be dropped, and so must one sent after cancel.
        events.a1("lost", new HashMap());
        List<Object> sent = new ArrayList<>();
        messenger.listen("events", null, sent);
        HashMap map = new HashMap(Map.of("bytes", 5, "event", "old"));
        events.a1("progress", new HashMap());
        // The sink must receive a copy whose event key is the name: the caller's map still reads
        // "old", and an empty map still gains the event key.
        events.a1("progress", map);
        messenger.cancel("events");
        events.a1("late", new HashMap());
        assertEquals(List.of(Map.of("event", "progress"), Map.of("bytes", 5, "event", "progress")), sent);
        assertEquals("old", map.get("event"));

        l2.i_2 channel = new l2.i_2();
        // The codec stub encodes a message as its toString bytes, so replies can be compared as
        // text.
        channel.d = (M3.m_2) message -> ByteBuffer.wrap(message.toString().getBytes());
        l2.c_2 handler = new l2.c_2();
        handler.b = channel;
        List<String> replies = new ArrayList<>();
        o_2 reply = new o_2(handler, new E3.g_2(buffer -> replies.add(new String(buffer.array()))));
        // The result [1] must come first in the encoded reply, followed by the stored "x".
        new o_2(new ArrayList(List.of("x")), reply).n(new ArrayList(List.of(1)));
        assertEquals(List.of("[[1], x]"), replies);
        List<String> errors = new ArrayList<>();
        o_2 errorReply = new o_2(handler, new E3.g_2(buffer -> errors.add(new String(buffer.array()))));
        // An error reply must encode code, message and details in that order.
        new o_2(new ArrayList(), errorReply).K(new R3.n_2("bad", "went wrong", 7));
        assertEquals(List.of("[bad, went wrong, 7]"), errors);
    }

    @Test
    public void playerCallsAndItemMovesAreForwarded() {
        n0.B_2 player = new n0.B_2();
        o_2 forwarding = new o_2(player);
        d0.L_2 item = new d0.L_2();
        List items = List.of(item);
        forwarding.i(1500);
        forwarding.J0(2, 5);
        // A move from 3 to 3 must not reach the player: seven calls yield six recorded entries.
        forwarding.J0(3, 3);
        forwarding.P0(4);
        forwarding.R0(1, item);
        forwarding.Y(items);
        forwarding.Z();
        assertEquals(List.of(List.of("X", 1500L, 5), List.of("F0", 2, 3, 5), List.of("I0", 4, 5),
                List.of("L0", 1, 2, items), List.of("b0", Integer.MAX_VALUE, items),
                List.of("I0", 0, Integer.MAX_VALUE)), player.calls);
        player.p0 = 0.5f;
        assertEquals(0.5f, forwarding.w(), 0f);

        d0.b0_2 listener = new d0.b0_2() {};
        forwarding.W(listener);
        // Adding the same listener twice must register it only once.
        forwarding.W(listener);
        assertEquals(1, player.z.e.size());
        forwarding.O0(listener);
        assertTrue(player.z.e.isEmpty());

        y1.h0_2 receiver = bitmap -> {};
        y1.c_2 other = new y1.c_2() {};
        // An image item must get an f0_2 holding the receiver and the builder's long value, while
        // a video item gets whatever the factory returns.
        o_2 loaders = new o_2(receiver, (y1.a_2) (config, looper, listener2, settings) -> other);
        y1.f0_2 image = (y1.f0_2) loaders.s(new y1.w_2(new y1.EditedItemBuilder(
                new d0.MediaItem(null, "image/png"), 5_000_000L)), null, null, null);
        assertSame(receiver, image.a);
        assertEquals(5_000_000L, image.b);
        assertSame(other, loaders.s(new y1.w_2(new y1.EditedItemBuilder(
                new d0.MediaItem(null, "video/mp4"), 1L)), null, null, null));
    }

    @Test
    public void offloadSupportFollowsTheFormatAndTheDevice() {
        d0.q_2 format = new d0.q_2();
        format.n = "audio/mpeg";
        format.F = 2;
        format.G = 44100;
        d0.e_2 attributes = d0.e_2.i;
        // Only stereo 44.1 kHz MP3 with gapless offload is declared supported, so the provider
        // must report the first two flags set and the third clear.
        ShadowAudioSystem.setOffloadPlaybackSupport(new AudioFormat.Builder().setSampleRate(44100)
                .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).setEncoding(AudioFormat.ENCODING_MP3).build(),
                attributes.b(), AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED);
        o_2 provider = new o_2(app, 9);
        p0.d_2 support = provider.d0(format, attributes);
        assertEquals(List.of(true, true, false), List.of(support.a, support.b, support.c));

        // A one-channel format, or an unknown MIME type, must yield the shared constant d.
        format.F = 1;
        assertSame(p0.d_2.d, provider.d0(format, attributes));
        format.n = "audio/x-unknown";
        assertSame(p0.d_2.d, provider.d0(format, attributes));
    }

    @Test
    public void programTableRegistersEachProgramOnce() {
        s1.C_2 extractor = new s1.C_2();
        // Slot 0 starts with a reader; after parsing, slot 0 must be gone and one new entry must
        // sit under 0x100.
        extractor.h.put(0, new s1.A_2(null));
        o_2 reader = new o_2(extractor, new L0.M(new byte[4]));
        reader.b(new g0.z_2(new byte[] {0, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 1, (byte) 0xE1, 0, 0, 0, (byte) 0xE0, 0x10,
                0, 2, (byte) 0xE1, 0, 9, 9}));
        assertNull(extractor.h.get(0));
        assertEquals(1, extractor.h.size());
        assertEquals(0x100, ((g1.j_2) extractor.h.get(0x100).a).b);
        assertEquals(1, extractor.n);

        // A second table must leave the registered count at 1.
        reader.b(new g0.z_2(new byte[] {0, 0x7f, 0, 0, 0, 0, 0, 0, 0, 3, (byte) 0xE2, 0}));
        assertEquals(1, extractor.n);
    }

    @Test
    public void eglContextIsMadeOnceAndPermissionsAreChecked() throws Exception {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        o_2 cache = new o_2(11);
        // Asking again with another version must return the same context, so the context is made
        // only once.
        EGLContext context = cache.D(display, 2, g0.b_2.RGBA_8888);
        assertSame(context, cache.D(display, 3, g0.b_2.RGBA_8888));
        assertNotNull(cache.I(context, display));
        // E(7, 640, 480) must give an object whose c is 640.
        assertEquals(640, cache.E(7, 640, 480).c);
        cache.U(display);

        o_2 checker = new o_2(app, 9);
        // The CAMERA grant is tied to 11 and 22 only, so a caller built with 11 and 23 must be
        // refused.
        shadowOf(app).grantPermissions(11, 22, "android.permission.CAMERA");
        assertTrue(checker.G0(new x1.p_2("any", 11, 22), "android.permission.CAMERA"));
        assertFalse(checker.G0(new x1.p_2("any", 11, 23), "android.permission.CAMERA"));
        // For the app's own package, the answer follows the app's own grants: INTERNET passes and
        // CAMERA does not.
        assertTrue(checker.G0(new x1.p_2(app.getPackageName(), -1, 0), "android.permission.INTERNET"));
        assertFalse(checker.G0(new x1.p_2(app.getPackageName(), -1, 0), "android.permission.CAMERA"));
    }
}
