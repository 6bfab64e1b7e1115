/*
 * Runs one of three jobs, picked by mode, on untyped fields that each branch casts as it needs.
 * Mode 0 gets a key for a call and posts the reply to the main thread. Mode 1 registers a media
 * metrics reporter and stores its log session id. Any other mode optionally sends a dismissal
 * command to a controller, then runs a follow-up runnable. The caller must pass objects of the
 * types the chosen branch casts to, or run throws ClassCastException.
 */
package app.dispatch;

import C3.G_2;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import common.CallbackTask;

import w1.k0_2;
import w1.q0_2;
import w1.u0_2;

public final class SessionTask implements Runnable {
    public final int mode;
    public final Object target;      // Context or controller
    public final boolean flag;
    public final Object data;        // call, player or session
    public final Object callback;    // result, player id or follow-up runnable

    /**
     * Builds the mode 1 task; flag also attaches the reporter to the player.
     */
    public SessionTask(Context context, boolean usePlatformDiagnostics, n0.B_2 player, o0.k_2 playerId) {
        this.mode = 1;
        this.target = context;
        this.flag = usePlatformDiagnostics;
        this.data = player;
        this.callback = playerId;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: { // reads or stores a key for the call and replies on the main thread
                M3.n_2 call = (M3.n_2) data;
                M3.o_2 result = (M3.o_2) callback;
                Handler mainThreadHandler = CacheHelper.mainHandler;
                try {
                    // Missing scope or url arguments fall back to empty strings.
                    String scope = (String) call.a("scope");
                    if (scope == null) scope = "";
                    String url = (String) call.a("url");
                    if (url == null) url = "";

                    byte[] key;

                    if (flag) {
                        // With flag set, the caller must supply exactly 16 bytes. A missing key
                        // becomes an empty array, fails the length check and ends in the error
                        // reply.
                        key = (byte[]) call.a("bytes");
                        if (key == null) key = new byte[0];
                        if (key.length != 16) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        CacheHelper.readHeader((Context) target, scope, url, key);
                        key = null; // a given key is not handed back
                    } else {
                        // Without flag, a null key is passed and readHeader's return value becomes
                        // the reply.
                        key = CacheHelper.readHeader((Context) target, scope, url, null);
                    }

                    // The reply is posted to the main thread; in the flag branch it carries null.
                    mainThreadHandler.post(new DispatchTask(1, result, key));
                } catch (Exception e) {
                    // Any exception, including the length check, posts the error task instead of
                    // propagating.
                    mainThreadHandler.post(new CallbackTask(18, result));
                }
                break;
            }
            case 1: { // registers a media metrics listener for the player
                Context context = (Context) target;

                n0.B_2 player = (n0.B_2) data;

                MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
                // getSystemService can return null, and then no reporter is made.
                o0.j_2 metricsReporter = mediaMetricsManager == null ? null : new o0.j_2(context, mediaMetricsManager.createPlaybackSession());
                if (metricsReporter == null) {
                    g0.e_2.n("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    // The session id below is stored whether or not the reporter is attached.
                    if (flag) {
                        o0.e_2 analyticsCollector = player.F;
                        analyticsCollector.f.a(metricsReporter);
                    }
                    LogSessionId logSessionId = metricsReporter.d.getSessionId();
                    o0.k_2 playerId = (o0.k_2) callback;
                    // Locking playerId serializes the swap of the stored session id.
                    synchronized (playerId) {
                        R3.j_2 sessionIdHolder = playerId.b;
                        LogSessionId previousId = (LogSessionId) sessionIdHolder.b;
                        a.a_2.x(o0.i_2.A(previousId));
                        sessionIdHolder.b = logSessionId;
                    }
                }
                break;
            }
            default: { // tells the controller that the notification was dismissed
                w1.C_2 sessionImpl = (w1.C_2) data;
                k0_2 mediaSessionStub = sessionImpl.g;
                w1.t_2 controllerInfo = (w1.t_2) target;
                // The label lets the unknown-controller case skip the send but still reach the
                // follow-up runnable below.
                sendDismissed:
                if (flag) {
                    int resultCode;
                    q0_2 extraCustomCommand = new q0_2("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY", Bundle.EMPTY);
                    try {
                        G_2 controller = mediaSessionStub.g.N(controllerInfo);
                        // The result code comes from the controller if one is found, is 0 if
                        // sessionImpl.h accepts the controller, and is otherwise -100 with nothing
                        // sent.
                        if (controller != null) {
                            resultCode = controller.g(w1.C_2.B).u;
                        } else if (sessionImpl.h(controllerInfo)) {
                            u0_2 result = new u0_2(0);
                            ChannelHelper.immediateResult(result);
                            resultCode = 0;
                        } else {
                            u0_2 result = new u0_2(-100);
                            ChannelHelper.immediateResult(result);
                            break sendDismissed;
                        }
                        w1.s_2 controllerCb = controllerInfo.d;
                        // Without a callback object the code is computed but nothing is sent.
                        if (controllerCb != null) {
                            controllerCb.g(resultCode, extraCustomCommand);
                        }
                    } catch (DeadObjectException e) {
                        mediaSessionStub.g.a0(controllerInfo);
                        u0_2 result = new u0_2(-100);
                        ChannelHelper.immediateResult(result);
                    } catch (RemoteException e) {
                        // Any other remote failure is logged and reported as -1.
                        g0.e_2.o("MediaSessionImpl", "Exception in " + controllerInfo, e);
                        u0_2 result = new u0_2(-1);
                        ChannelHelper.immediateResult(result);
                    }
                }
                ((Runnable) callback).run();
                mediaSessionStub.g.G(controllerInfo);
            }
        }
    }

    /**
     * Parameters come in a different order from the fields, with mode last, so mode 0 and the
     * default branch are built only through this constructor.
     */
    public SessionTask(Object data, boolean flag, Object target, Object callback, int mode) {
        this.mode = mode;
        this.data = data;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
    }
}
