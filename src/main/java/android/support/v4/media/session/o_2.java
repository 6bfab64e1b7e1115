/*
 * Gathers many separate roles in one class, and its two Object fields a_3 and b mean something
 * different depending on which constructor ran. The roles are: a forwarding wrapper around a B_2
 * with per-listener wrappers, a wake-lock switch, media session setup and teardown, and an OpenID
 * client that hashes the app's signing certificate. It also bridges key events and an event stream
 * into maps for a channel, caches an EGL context, parses 4-byte section entries and probes audio
 * offload support. Each method casts a_3 or b to the type its role expects, so a method works only
 * on an instance built by the matching constructor. Values computed lazily (signature hash, EGL
 * context, variable-rate flag, wake lock) are cached in b on first use.
 */
package android.support.v4.media.session;

import C3.E_2;
import C3.F_2;
import C3.H_2;
import C3.y_2;

import I2.U_2;

import L0.M;

import R3.t_2;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.SurfaceHolder;

import d0.D0_2;
import d0.L_2;
import d0.O;
import d0.S_2;
import d0.X_2;
import d0.Z_2;
import d0.b0_2;
import d0.d0_2;
import d0.m0_2;
import d0.r0_2;
import d0.r_2;
import d0.t0_2;
import d0.u_2;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import n0.B_2;

import repeackage.com.heytap.openid.IOpenID;

import s1.A_2;
import s1.C_2;
import s1.z_2;

import y1.f0_2;
import y1.h0_2;
import y1.w_2;

public class o_2 implements H_2, F2.c_2, M3.i_2, M3.c_2, t_2, d0_2, d0.t_2, z_2, y1.a_2 {
    // Pixel size of 320dp, computed once from the display metrics.
    public static int c;
    /**
     * Main target, set by every constructor except the no-argument one: a Context, a B_2, a
     * session, an x1.m_2, a delegate or a lock. Methods cast it to the type they expect, so
     * calling a method from another role throws ClassCastException.
     */
    public Object a_3;
    /**
     * Secondary state whose type also depends on the role: a cached hash, EGL context or Boolean,
     * a listener map, an event sink, a result list or a wake lock.
     */
    public Object b;

    /**
     * Stores both values as given, with no checks; later methods such as K, n and P cast them to
     * the types they need.
     */
    public o_2(Object state, Object target) {
        this.b = state;
        this.a_3 = target;
    }

    /**
     * Kind 11 wraps an x1.m_2 for the EGL methods D, E and l, leaving b null so that D creates its
     * context on the first call; any other kind sets up a ReentrantLock and an insertion-ordered
     * map.
     */
    public o_2(int kind) {
        switch (kind) {
            case 11:
                this.a_3 = new x1.m_2(9);
                return;
            default:
                this.a_3 = new ReentrantLock();
                this.b = new LinkedHashMap();
                return;
        }
    }

    /**
     * Kinds 3, 9 and 12 only store a context: 12 accepts null and stores null, and 3 skips
     * getApplicationContext when the context already is an Application. Any other kind builds and
     * wires a media session and needs a non-null context.
     */
    public o_2(Context context, int kind) {
        PendingIntent pendingIntent = null;
        switch (kind) {
            case 3:
                this.a_3 = context instanceof Application ? context : context.getApplicationContext();
                return;
            case 9:
                this.a_3 = context;
                return;
            case 12:
                this.a_3 = context != null ? context.getApplicationContext() : null;
                return;
            default:
                this.b = new ArrayList();
                if (context == null) {
                    throw new IllegalArgumentException("context must not be null");
                } else if (TextUtils.isEmpty("BetterPlayer")) {
                    throw new IllegalArgumentException("tag must not be null or empty");
                } else {
                    int receiverState = c0.a_2.b;
                    Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
                    intent.setPackage(context.getPackageName());
                    // Only receivers inside this app's own package are found, because setPackage
                    // restricted the intent above.
                    List<ResolveInfo> queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
                    ComponentName componentName;
                    // Exactly one match gives a component; zero or several leave it null, so no
                    // PendingIntent is made and setMediaButtonReceiver later gets null.
                    if (queryBroadcastReceivers.size() == 1) {
                        ActivityInfo activityInfo = queryBroadcastReceivers.get(0).activityInfo;
                        componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                    } else {
                        if (queryBroadcastReceivers.size() > 1) {
                            Log.w("MediaButtonReceiver", "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.");
                        }
                        componentName = null;
                    }
                    if (componentName == null) {
                        Log.w("MediaSessionCompat", "Couldn't find a unique registered media button receiver in the given context.");
                    }
                    if (componentName != null) {
                        Intent mediaButtonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
                        mediaButtonIntent.setComponent(componentName);
                        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE
                        // is passed there and no flags on older versions.
                        pendingIntent = PendingIntent.getBroadcast(context, 0, mediaButtonIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                    }
                    // The session class is chosen by API level, newest first; whichever is chosen
                    // is then used through the k_2 cast below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        this.a_3 = new m_2(context);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        this.a_3 = new l(context);
                    } else {
                        this.a_3 = new k_2(context);
                    }
                    // Callbacks run on the calling thread's looper, or on the main looper when
                    // that thread has none.
                    Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
                    E3.b_2 callback = new E3.b_2();
                    k_2 session = (k_2) this.a_3;
                    // The callback field, the framework callback and the callback's own binding
                    // are set together under session.d, so no other thread sees them half set.
                    synchronized (session.d) {
                        session.h = callback;
                        session.a.setCallback((i_2) callback.c, handler);
                        callback.o(session, handler);
                    }
                    session.a.setMediaButtonReceiver(pendingIntent);
                    MediaSessionCompat.Token token = session.c;
                    // A session without a token is rejected here, after its callback and receiver
                    // have already been set.
                    if (token == null) {
                        throw new IllegalArgumentException("sessionToken must not be null");
                    }
                    Collections.synchronizedSet(new HashSet());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        new g_2(context, token);
                    } else {
                        new f_2(context, token);
                    }
                    // Only the first instance to reach this point computes the value; for example,
                    // at density 1.5, 320 × 1.5 = 480, plus 0.5 for rounding, truncates to 480.
                    if (c == 0) {
                        c = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0f, context.getResources().getDisplayMetrics()) + 0.5f);
                    }
                    return;
                }
        }
    }

    /**
     * The identity map, keyed by listener instance, holds the wrapper that W registers for each
     * listener and that O0 looks up.
     */
    public o_2(B_2 player) {
        this.b = new IdentityHashMap();
        this.a_3 = player;
    }

    /**
     * Registers this object with the owner through h0 during construction, before b is ever set.
     */
    public o_2(l2.m_2 owner) {
        this.a_3 = owner;
        owner.h0(this);
    }

    public o_2() {}

    /**
     * Builds the wake lock lazily on the first enabled call and keeps it in b. If the permission
     * is missing or PowerManager is null, nothing is stored, so the next enabled call tries again.
     * Example: V(m, true, false) creates the lock and then releases it, while V(m, false, true)
     * only releases an existing lock.
     */
    public static void V(o_2 manager, boolean enabled, boolean stayAwake) {
        synchronized (manager) {
            if (enabled && manager.b == null) {
                if (((Context) manager.a_3).checkSelfPermission("android.permission.WAKE_LOCK") != PackageManager.PERMISSION_GRANTED) {
                    g0.e_2.n("WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager = (PowerManager) ((Context) manager.a_3).getSystemService("power");
                if (powerManager == null) {
                    g0.e_2.n("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                PowerManager.WakeLock lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
                manager.b = lock;
                // The lock is not reference counted, so one release undoes any number of earlier
                // acquire calls.
                lock.setReferenceCounted(false);
            }
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) manager.b;
            if (wakeLock == null) {
                return;
            }
            if (enabled && stayAwake) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        }
    }

    /**
     * Returns null for a null bundle or one that fails to unparcel. Otherwise it returns the same
     * bundle, after c0 has set this class's loader so that its Parcelable values can resolve.
     */
    public static Bundle b1(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        c0(bundle);
        try {
            // Touching the bundle forces it to unparcel.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    public static void c0(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(o_2.class.getClassLoader());
        }
    }

    /**
     * Binds to the OpenID service component through G2.g_2.a, passing the callback and a B.e_2
     * built around this object; when no context is stored it does nothing and the callback is
     * never called.
     */
    @Override
    public void A(F2.b_2 callback) {
        Context context = (Context) this.a_3;
        if (context != null) {
            Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
            intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
            G2.g_2.a(context, intent, callback, new B.e_2(9, this));
        }
    }

    /**
     * Forwarding methods like this one need an instance made by the B_2 constructor; each calls
     * the same-named method, or its counterpart, on a_3.
     */
    @Override
    public void B(L_2 item, long position) {
        ((B_2) this.a_3).B(item, position);
    }

    @Override
    public void C(r0_2 parameters) {
        ((B_2) this.a_3).C(parameters);
    }

    /**
     * Creates the EGL context once and caches it in b; later calls return it whatever display,
     * version or attributes they pass.
     */
    @Override
    public EGLContext D(EGLDisplay eGLDisplay, int version, int[] attributes) throws g0.q_2 {
        if (this.b == null) {
            this.b = ((x1.m_2) this.a_3).D(eGLDisplay, version, attributes);
        }
        return (EGLContext) this.b;
    }

    /**
     * Delegates to the x1.m_2 from kind 11 on every call, with no caching, unlike D.
     */
    @Override
    public u_2 E(int first, int second, int third) {
        return ((x1.m_2) this.a_3).E(first, second, third);
    }

    @Override
    public int F() {
        return ((B_2) this.a_3).F();
    }

    @Override
    public void G(L_2 item) {
        ((B_2) this.a_3).G(item);
    }

    @Override
    public void H(L_2 item) {
        ((B_2) this.a_3).H(item);
    }

    /**
     * Calls g0.b_2.j directly and does not touch a_3.
     */
    @Override
    public EGLSurface I(EGLContext eGLContext, EGLDisplay eGLDisplay) throws g0.q_2 {
        return g0.b_2.j(eGLContext, eGLDisplay);
    }

    @Override
    public void J() {
        ((B_2) this.a_3).J();
    }

    /**
     * Converts the error with a.a_2.f0 and hands it to P of the o_2 in a_3, the same reply path
     * that n uses.
     */
    @Override
    public void K(R3.n_2 error) {
        ((o_2) this.a_3).P(a.a_2.f0(error));
    }

    /**
     * Calls Y0 on the B_2 before reading its field V; the other field getters below keep the same
     * order.
     */
    @Override
    public boolean L() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.V;
    }

    /**
     * Only key down and key up events reach the channel; any other action answers false at once.
     * The E_2 in b maps the code point to a character, and the reply from e0 returns to
     * responseCallback through two y_2 wrappers.
     */
    @Override
    public void M(KeyEvent keyEvent, F_2 responseCallback) {
        int action = keyEvent.getAction();
        if (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP) {
            Character character = ((E_2) this.b).a(keyEvent.getUnicodeChar());
            boolean isKeyUp = action != KeyEvent.ACTION_DOWN;
            y_2 reply = new y_2(0, responseCallback);
            L3.b_2 channel = (L3.b_2) this.a_3;
            HashMap map = new HashMap();
            map.put("type", isKeyUp ? "keyup" : "keydown");
            map.put("keymap", "android");
            map.put("flags", Integer.valueOf(keyEvent.getFlags()));
            map.put("plainCodePoint", Integer.valueOf(keyEvent.getUnicodeChar(0)));
            map.put("codePoint", Integer.valueOf(keyEvent.getUnicodeChar()));
            map.put("keyCode", Integer.valueOf(keyEvent.getKeyCode()));
            map.put("scanCode", Integer.valueOf(keyEvent.getScanCode()));
            map.put("metaState", Integer.valueOf(keyEvent.getMetaState()));
            map.put("character", character.toString());
            map.put("source", Integer.valueOf(keyEvent.getSource()));
            map.put("deviceId", Integer.valueOf(keyEvent.getDeviceId()));
            map.put("repeatCount", Integer.valueOf(keyEvent.getRepeatCount()));
            channel.a.e0(map, new y_2(4, reply));
            return;
        }
        responseCallback.g(false);
    }

    /**
     * Computes the app's signature hash once and caches it in b, then passes the package name and
     * hash to w0, which queries the service through the binder.
     */
    public String M0(IBinder iBinder) throws PackageManager.NameNotFoundException, RemoteException,
            NoSuchAlgorithmException {
        Context context = (Context) this.a_3;
        String packageName = context.getPackageName();
        String signatureHash = (String) this.b;
        if (signatureHash == null) {
            // Flag 64 asks PackageManager for signatures; only the first one is hashed.
            byte[] signature = context.getPackageManager().getPackageInfo(packageName, 64).signatures[0].toByteArray();
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature);
            // Lowercase hex, two digits per byte.
            StringBuilder builder = new StringBuilder();
            for (byte value : digest) {
                // OR-ing with 0x100 keeps the leading zero: byte 0x0A gives 0x10A, text 10a,
                // substring 0a, and byte -1 gives 0x1FF, text 1ff, substring ff.
                builder.append(Integer.toHexString(value & 0xff | 0x100).substring(1, 3));
            }
            String hash = builder.toString();
            this.b = hash;
            return w0(iBinder, packageName, hash);
        }
        return w0(iBinder, packageName, signatureHash);
    }

    @Override
    public void N() {
        ((B_2) this.a_3).N();
    }

    @Override
    public void O() {
        ((B_2) this.a_3).O();
    }

    /**
     * Encodes the reply with the codec reached through b's l2.c_2 and l2.i_2 chain, then hands the
     * buffer to the E3.g_2 in a_3.
     */
    @Override
    public void P(Object reply) {
        ByteBuffer buffer = ((M3.m_2) ((l2.i_2) ((l2.c_2) this.b).b).d).a(reply);
        ((E3.g_2) this.a_3).a(buffer);
    }

    @Override
    public void Q() {
        ((B_2) this.a_3).Q();
    }

    @Override
    public void R(float value) {
        ((B_2) this.a_3).R(value);
    }

    @Override
    public void S(List items) {
        ((B_2) this.a_3).S(items);
    }

    @Override
    public void T() {
        ((B_2) this.a_3).T();
    }

    /**
     * W receives the index before the position, which is the reverse of this method's own order,
     * plus false as its third argument.
     */
    public void T0(long position, int index) {
        ((B_2) this.a_3).W(index, position, false);
    }

    /**
     * Destroys the context cached by D; if D was never called, b is null and nothing happens.
     */
    @Override
    public void U(EGLDisplay eGLDisplay) {
        EGLContext eGLContext = (EGLContext) this.b;
        if (eGLContext != null) {
            g0.b_2.m(eGLContext, eGLDisplay);
        }
    }

    @Override
    public void a() {
        ((B_2) this.a_3).a();
    }

    /**
     * Sends an event to the sink stored by q; if none is set, or u has cleared it, the event is
     * dropped. An empty map becomes a single-entry map. Otherwise a copy keeps the caller's map
     * unchanged, and an existing event key is overwritten: {id=1} with event paused sends {id=1,
     * event=paused}.
     */
    public void a1(String event, HashMap map) {
        M3.h_2 sink = (M3.h_2) this.b;
        if (sink != null) {
            Map payload;
            if (map.isEmpty()) {
                payload = Collections.singletonMap("event", event);
            } else {
                AbstractMap copy = new LinkedHashMap(map);
                copy.put("event", event);
                payload = copy;
            }
            sink.d(payload);
        }
    }

    /**
     * Entries are 4 bytes each, so count is the remaining byte count divided by 4 (12 bytes give 3
     * entries); the loop runs only when both A() checks pass.
     */
    @Override
    public void b(g0.z_2 data) {
        int i = 0;
        if (data.A() == 0 && (data.A() & 128) != 0) {
            data.O(6);
            int count = data.a() / 4;
            // Registers a section reader for every entry with a non-zero number.
            while (true) {
                if (i < count) {
                    M bits = (M) this.a_3;
                    // Each entry is read into the M bit buffer as 16 bits of number and 3 skipped
                    // bits, then 13 bits that are skipped when the number is 0 and read as pid
                    // otherwise.
                    data.k(bits.b, 0, 4);
                    bits.q(0);
                    int number = bits.i(16);
                    bits.t(3);
                    if (number == 0) {
                        bits.t(13);
                    } else {
                        int pid = bits.i(13);
                        C_2 reader = (C_2) this.b;
                        // A reader is added only for a pid not already in reader.h, so a repeated
                        // entry neither creates a duplicate nor raises n twice.
                        if (reader.h.get(pid) == null) {
                            reader.h.put(pid, new A_2(new g1.j_2(reader, pid)));
                            reader.n++;
                        }
                    }
                    i++;
                } else {
                    // After the loop, key 0 is removed from h unless reader.a_3 equals 2.
                    if (((C_2) this.b).a_3 != 2) {
                        ((C_2) this.b).h.remove(0);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void c(float value) {
        ((B_2) this.a_3).c(value);
    }

    /**
     * Ignores all three arguments and does nothing.
     */
    @Override
    public void d(g0.L_2 adjuster, L0.q_2 output, D1.B_2 idGenerator) {}

    /**
     * Tears the session down in order: kills e, detaches the framework callback, clears the b.a_3
     * reference, and releases the framework session last.
     */
    public void N0() {
        k_2 session = (k_2) this.a_3;
        session.e.kill();
        // Only on API 27 is the hidden mCallback handler reached by reflection; any failure there
        // is logged and teardown continues.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            try {
                // Drops messages still queued on the framework session's callback handler.
                Field callbackField = session.a.getClass().getDeclaredField("mCallback");
                callbackField.setAccessible(true);
                Handler handler = (Handler) callbackField.get(session.a);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            } catch (Exception e) {
                Log.w("MediaSessionCompat", "Exception happened while accessing MediaSession.mCallback.", e);
            }
        }
        session.a.setCallback(null);
        session.b.a_3.set(null);
        session.a.release();
    }

    @Override
    public void p(boolean enabled) {
        ((B_2) this.a_3).p(enabled);
    }

    /**
     * Stores the event sink that a1 writes to and ignores the arguments.
     */
    @Override
    public void q(Object arguments, M3.h_2 sink) {
        this.b = sink;
    }

    /**
     * When w_2.d accepts config.a_3, returns an f0_2 built from the h0_2 in b and config.d;
     * otherwise delegates to the y1.a_2 in a_3.
     */
    @Override
    public y1.c_2 s(w_2 config, Looper looper, y1.b_2 eventDispatcher, t.a_2 format) {
        if (w_2.d(config.a_3)) {
            return new f0_2((h0_2) this.b, config.d);
        }
        return ((y1.a_2) this.a_3).s(config, looper, eventDispatcher, format);
    }

    @Override
    public void stop() {
        ((B_2) this.a_3).stop();
    }

    @Override
    public void t(O parameters) {
        ((B_2) this.a_3).t(parameters);
    }

    /**
     * Clears the sink stored by q, after which a1 drops events.
     */
    @Override
    public void u() {
        this.b = null;
    }

    @Override
    public void v() {
        ((B_2) this.a_3).v();
    }

    @Override
    public void x() {
        ((B_2) this.a_3).x();
    }

    /**
     * Reports whether the OpenID service package is installed; a null context, or any exception
     * from the lookup including a missing package, gives false.
     */
    @Override
    public boolean y() {
        boolean installed = false;
        Context context = (Context) this.a_3;
        if (context == null) {
            return false;
        }
        try {
            if (context.getPackageManager().getPackageInfo("com.heytap.openid", 0) != null) {
                installed = true;
            }
        } catch (Exception e) {
            // Not installed.
        }
        return installed;
    }

    @Override
    public boolean z(int value) {
        return ((B_2) this.a_3).z(value);
    }

    /**
     * Reports offload support as a p0.d_2. The d constant is returned below API 29, for a sample
     * rate of -1, for an unusable encoding or channel mask, for a format the builder rejects, or
     * when the platform gives no support.
     */
    public p0.d_2 d0(d0.q_2 format, d0.e_2 audioAttributes) {
        format.getClass();
        audioAttributes.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q && format.G != -1) {
            boolean variableRateSupported;
            // The variable-rate flag is queried once from the audio parameters and cached in b as
            // a Boolean; only the exact reply offloadVariableRateSupported=1 counts as true, and a
            // null context means false.
            if (this.b != null) {
                variableRateSupported = ((Boolean) this.b).booleanValue();
            } else {
                Context context = (Context) this.a_3;
                if (context != null) {
                    String parameters = e0.h_2.z(context).getParameters("offloadVariableRateSupported");
                    this.b = Boolean.valueOf(parameters != null && parameters.equals("offloadVariableRateSupported=1"));
                } else {
                    this.b = Boolean.FALSE;
                }
                variableRateSupported = ((Boolean) this.b).booleanValue();
            }
            String mimeType = format.n;
            mimeType.getClass();
            int encoding = S_2.c(mimeType, format.k);
            // Also rejects encodings whose minimum API level from g0.M.s is above the device's.
            if (encoding == AudioFormat.ENCODING_INVALID || sdkInt < g0.M.s(encoding)) {
                return p0.d_2.d;
            }
            int channelMask = g0.M.t(format.F);
            if (channelMask == AudioFormat.CHANNEL_INVALID) {
                return p0.d_2.d;
            }
            AudioFormat audioFormat;
            try {
                audioFormat = new AudioFormat.Builder().setSampleRate(format.G).setChannelMask(channelMask).setEncoding(encoding).build();
            } catch (IllegalArgumentException e) {
                return p0.d_2.d;
            }
            // From API 31 the detailed query is used. Gapless is reported only above API 32 and
            // only when the platform returns GAPLESS_SUPPORTED: API 33 with that answer sets b to
            // true, and API 32 never does.
            if (sdkInt >= Build.VERSION_CODES.S) {
                int offloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.b());
                if (offloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                    return p0.d_2.d;
                }
                f1.d_2 builder = new f1.d_2();
                boolean gaplessSupported = sdkInt > Build.VERSION_CODES.S_V2 && offloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
                builder.a = true;
                builder.b = gaplessSupported;
                builder.c = variableRateSupported;
                return builder.a();
            }
            // Before API 31 only a yes or no answer is available, so gapless is left unset on the
            // builder.
            if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes.b())) {
                return p0.d_2.d;
            }
            f1.d_2 builder = new f1.d_2();
            builder.a = true;
            builder.c = variableRateSupported;
            return builder.a();
        }
        return p0.d_2.d;
    }

    @Override
    public int e() {
        return ((B_2) this.a_3).e();
    }

    public Z_2 e0() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.d0_3;
    }

    public f0.c_2 j0() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.s0;
    }

    public long f0() {
        return ((B_2) this.a_3).g0();
    }

    public long g0() {
        return ((B_2) this.a_3).i0();
    }

    public int h0() {
        return ((B_2) this.a_3).k0();
    }

    public int i0() {
        return ((B_2) this.a_3).l0();
    }

    public int k0() {
        return ((B_2) this.a_3).m0();
    }

    public int l0() {
        return ((B_2) this.a_3).n0();
    }

    public long m0() {
        return ((B_2) this.a_3).o0();
    }

    public long x0() {
        return ((B_2) this.a_3).y0();
    }

    public void L0() {
        ((B_2) this.a_3).V();
    }

    public void A0() {
        ((B_2) this.a_3).Y0();
    }

    public void a0() {
        ((B_2) this.a_3).Y0();
    }

    /**
     * Only calls Y0 and returns false in every case.
     */
    public boolean F0() {
        ((B_2) this.a_3).Y0();
        return false;
    }

    /**
     * Only calls Y0; the value is not used, as in the other single-line Y0 methods below.
     */
    public void B0(int value) {
        ((B_2) this.a_3).Y0();
    }

    /**
     * A negative pid means the permission is checked by package name caller.a through
     * PackageManager; otherwise it is checked for that pid and the uid caller.c.
     */
    public boolean G0(x1.p_2 caller, String permission) {
        int pid = caller.b;
        Context context = (Context) this.a_3;
        if (pid < 0 ? context.getPackageManager().checkPermission(permission, caller.a) == PackageManager.PERMISSION_GRANTED : context.checkPermission(permission, pid, caller.c) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public boolean C0() {
        return ((B_2) this.a_3).K();
    }

    public boolean D0() {
        return ((B_2) this.a_3).M();
    }

    public boolean E0() {
        return ((B_2) this.a_3).P();
    }

    public boolean H0() {
        return ((B_2) this.a_3).U();
    }

    public boolean I0() {
        return ((B_2) this.a_3).A0();
    }

    /**
     * Moves the single item at from, and equal indices do nothing; for example, J0(2, 5) calls
     * F0(2, 3, 5).
     */
    public void J0(int from, int to) {
        B_2 player = (B_2) this.a_3;
        if (from != to) {
            player.F0(from, from + 1, to);
        }
    }

    public void K0(int from, int to, int newIndex) {
        ((B_2) this.a_3).F0(from, to, newIndex);
    }

    /**
     * Passes the one-item range from index to index + 1.
     */
    public void P0(int index) {
        B_2 player = (B_2) this.a_3;
        player.I0(index, index + 1);
    }

    /**
     * Replaces one item by passing the range index to index + 1 with a list that U_2.m makes from
     * item.
     */
    public void R0(int index, L_2 item) {
        B_2 player = (B_2) this.a_3;
        player.L0(index, index + 1, U_2.m(item));
    }

    public void S0(int from, int to, List items) {
        ((B_2) this.a_3).L0(from, to, items);
    }

    public void Z0(SurfaceHolder surfaceHolder) {
        ((B_2) this.a_3).S0(surfaceHolder);
    }

    public void W0(int value) {
        ((B_2) this.a_3).Y0();
    }

    public void b0(int value) {
        ((B_2) this.a_3).Y0();
    }

    public void U0(int value, boolean enabled) {
        ((B_2) this.a_3).Y0();
    }

    public void V0(boolean enabled) {
        ((B_2) this.a_3).Y0();
    }

    /**
     * Reuses the wrapper already made for this listener instance, so a listener added twice keeps
     * one wrapper and O0 can find it; z.a still receives the wrapper on every call. The identity
     * map keeps listeners that are equal but distinct objects apart.
     */
    public void W(b0_2 listener) {
        synchronized (this.b) {
            r_2 wrapper = (r_2) ((IdentityHashMap) this.b).get(listener);
            if (wrapper == null) {
                wrapper = new r_2(this, listener);
            }
            B_2 player = (B_2) this.a_3;
            player.z.a(wrapper);
            ((IdentityHashMap) this.b).put(listener, wrapper);
        }
    }

    public void X(int index, List items) {
        ((B_2) this.a_3).b0(index, items);
    }

    public void X0(int first, int second) {
        ((B_2) this.a_3).Y0();
    }

    /**
     * Uses Integer.MAX_VALUE as the insertion index.
     */
    public void Y(List items) {
        B_2 player = (B_2) this.a_3;
        player.b0(Integer.MAX_VALUE, items);
    }

    public void Y0(X_2 value) {
        ((B_2) this.a_3).P0(value);
    }

    /**
     * Passes the range 0 to Integer.MAX_VALUE to I0.
     */
    public void Z() {
        B_2 player = (B_2) this.a_3;
        player.I0(0, Integer.MAX_VALUE);
    }

    @Override
    public void f() {
        ((B_2) this.a_3).f();
    }

    @Override
    public void g(int value) {
        ((B_2) this.a_3).g(value);
    }

    @Override
    public void h(List items, int index, long position) {
        ((B_2) this.a_3).h(items, index, position);
    }

    /**
     * Passes the position to X with the fixed second argument 5.
     */
    @Override
    public void i(long position) {
        ((B_2) this.a_3).X(position, 5);
    }

    @Override
    public void j(boolean enabled) {
        ((B_2) this.a_3).j(enabled);
    }

    @Override
    public void k(int value) {
        ((B_2) this.a_3).k(value);
    }

    @Override
    public EGLSurface l(EGLDisplay eGLDisplay, Object surface, int colorTransfer, boolean useHdr) throws g0.q_2 {
        return ((x1.m_2) this.a_3).l(eGLDisplay, surface, colorTransfer, useHdr);
    }

    @Override
    public void m() {
        ((B_2) this.a_3).m();
    }

    /**
     * Inserts list at the front of the result list in b and hands the whole list to P of the o_2
     * in a_3; b still holds the inserted entry afterwards.
     */
    @Override
    public void n(ArrayList list) {
        ArrayList results = (ArrayList) this.b;
        results.add(0, list);
        ((o_2) this.a_3).P(results);
    }

    @Override
    public boolean o() {
        return ((B_2) this.a_3).o();
    }

    @Override
    public void r() {
        ((B_2) this.a_3).r();
    }

    public long q0() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.B0;
    }

    public long u0() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.z0;
    }

    public long v0() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.A0;
    }

    @Override
    public float w() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.p0;
    }

    public O r0() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.e0;
    }

    public int t0() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.U;
    }

    public long p0() {
        return ((B_2) this.a_3).t0();
    }

    public m0_2 n0() {
        return ((B_2) this.a_3).q0();
    }

    public D0_2 z0() {
        B_2 player = (B_2) this.a_3;
        player.Y0();
        return player.y0;
    }

    public t0_2 o0() {
        return ((B_2) this.a_3).r0();
    }

    public X_2 s0() {
        return ((B_2) this.a_3).v0();
    }

    public r0_2 y0() {
        return ((B_2) this.a_3).z0();
    }

    public void Q0(int from, int to) {
        ((B_2) this.a_3).I0(from, to);
    }

    /**
     * Removes the wrapper stored by W and passes it to H0; a listener never added through W is
     * passed to H0 as it is.
     */
    public void O0(b0_2 listener) {
        synchronized (this.b) {
            b0_2 wrapper = (b0_2) ((IdentityHashMap) this.b).remove(listener);
            ((B_2) this.a_3).H0(wrapper != null ? wrapper : listener);
        }
    }

    /**
     * Turns the binder into an IOpenID; a null result throws F2.d_2, otherwise the value comes
     * from getSerID with the package name, the hash and the fixed string OUID.
     */
    public String w0(IBinder iBinder, String packageName, String signatureHash) throws RemoteException {
        IOpenID openId = IOpenID.Stub.asInterface(iBinder);
        if (openId != null) {
            return openId.getSerID(packageName, signatureHash, "OUID");
        }
        throw new F2.d_2("IOpenID is null");
    }
}
