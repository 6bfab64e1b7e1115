/*
 * Runs one deferred action chosen by caseId, casting target and argument to the types that case
 * expects, so each instance must be built with a pairing that matches its case or run fails with
 * ClassCastException. Most cases forward a value or a wrapped exception to a field of the target.
 * Others poll picture-in-picture state on a Handler, run a Runnable under a lock, update
 * cache-entry bookkeeping under a set's monitor, fold a playback update into player state, or
 * settle a future. Case 0 reposts the DispatchTask stored in the session, and case 26 posts a new
 * case-27 task to a Handler, so some work continues on a later turn of that Handler's thread.
 */
package app.dispatch;

import D0.F_2;

import android.app.Activity;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Handler;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import d0.j0_2;
import d0.m0_2;
import d0.v0_2;

import g0.M;

import i2.ValueListener;

import j2.ListenerOwner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import k.ScopedLock;

import kotlin.jvm.internal.Intrinsics;

import l2.c_2;

import l3.CacheEntry;
import l3.CacheKeyHolder;
import l3.CacheWriter;

import L3.ObservableSet;

import T1.OptionalValue;

import m0.J_2;
import m0.T_2;
import m0.c0_2;
import m0.i0_2;
import m0.s0_2;

import n0.f0_2;
import n0.k0_2;

/**
 * Runnable that performs one of several deferred actions, selected by {@code caseId},
 * on the given target with the given argument.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run; any value outside 0 to 28 falls to the default branch and reports
     * an error.
     */
    public final int caseId;
    /**
     * Receiver of the action; its required type depends on caseId.
     */
    public final Object target;
    /**
     * Payload of the action, such as an event, exception, Runnable or result; its type also
     * depends on caseId.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them, so a type mismatch between caseId and the
     * objects only shows up when run executes.
     */
    public DispatchTask(int caseId, Object target, Object argument) {
                   this.caseId = caseId;
                   this.target = target;
                   this.argument = argument;
        }

                       @Override
        public final void run() {
                           // Every branch returns, so no case falls through into the next one.
                           switch (caseId) {
            case 0: {
                PipSession pipSession = (PipSession) target;
                Activity activity = pipSession.activity;
                Intrinsics.checkNotNull(activity);
                // Once the activity has left picture-in-picture, polling stops: the controller is
                // told it is no longer in PiP, and the handler and stored runnable are cleared so
                // no later check is scheduled.
                if (!activity.isInPictureInPictureMode()) {
                    ControllerState pipControllerState = (ControllerState) argument;
                    pipControllerState.setInPip(false);
                    pipControllerState.clearPendingCallbacks();
                    Handler handler = pipSession.handler;
                    if (handler != null) {
                        // Passing null removes every pending callback and message on this handler,
                        // including an already queued poll.
                        handler.removeCallbacksAndMessages(null);
                        pipSession.handler = null;
                    }
                    pipSession.checkPipStateRunnable = null;
                    return;
                }
                // While still in PiP, the handler and stored runnable must both be set, because
                // the null checks throw otherwise. The stored task is reposted to run again in 100
                // ms, so the check repeats until the activity leaves PiP.
                Handler pollingHandler = pipSession.handler;
                Intrinsics.checkNotNull(pollingHandler);
                DispatchTask checkPipStateRunnable = pipSession.checkPipStateRunnable;
                Intrinsics.checkNotNull(checkPipStateRunnable);
                pollingHandler.postDelayed(checkPipStateRunnable, 100L);
                return;
            }
            // Cases 1 and 2 both report success to the same target type, case 1 with a byte array
            // and case 2 with any object.
            case 1:
                ((M3.o_2) target).success((byte[]) argument);
                return;
            case 2:
                ((M3.o_2) target).success(argument);
                return;
            case 3:
                    List listenersList = (List) this.target;
                    Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                    ListenerOwner listenerOwner = (ListenerOwner) this.argument;
                    Intrinsics.checkNotNullParameter(listenerOwner, "this$0");
                    // Every listener receives the same value, the owner's e field, in list order.
                    for (ValueListener valueListener : (List<ValueListener>) listenersList) {
                        valueListener.a(listenerOwner.e);
                    }
                return;
            case 4:
            {
                Runnable runnable = (Runnable) this.argument;
                ScopedLock scopedLock = (ScopedLock) this.target;
                // The getClass call throws NullPointerException at once if target is null, before
                // the runnable runs.
                scopedLock.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    scopedLock.a();
                }
            }
            case 5: {
                    CacheEntry cacheEntry = (CacheEntry) this.target;
                    cacheEntry.getClass();
                    CacheKeyHolder cacheKeyHolder = (CacheKeyHolder) this.argument;
                    // Order matters: the holder's b runnable runs first, then the holder is stored
                    // in f, and only then does the entry's e runnable run, so e sees the new
                    // holder.
                    cacheKeyHolder.b.run();
                    cacheEntry.f = cacheKeyHolder;
                    cacheEntry.e.run();
                    return;
            }
            case 6: {
                ObservableSet observableSet = (ObservableSet) this.target;
                CacheEntry cacheEntry = (CacheEntry) this.argument;
                synchronized (observableSet) {
                    // The snapshot is taken before the add, so it holds only the entries already
                    // in e. If cacheEntry was already among them, d is called on it twice below.
                    HashSet hashSet = new HashSet(observableSet.e);
                    observableSet.s.remove(cacheEntry);
                    observableSet.e.add(cacheEntry);
                    CacheKeyHolder cacheKeyHolder2 = cacheEntry.f;
                    OptionalValue optionalValue;
                    // The branch is entered when the entry has no holder, the holder's a field is
                    // null, or the writer's j() returns false. In that case the holder's key, if
                    // any, is removed from t.
                    if (cacheKeyHolder2 == null || (optionalValue = cacheKeyHolder2.a) == null || !((CacheWriter) optionalValue.b).j()) {
                        CacheKeyHolder cacheKeyHolder3 = cacheEntry.f;
                        if ((cacheKeyHolder3 != null ? cacheKeyHolder3.a() : null) != null) {
                            HashMap hashMap = observableSet.t;
                            CacheKeyHolder cacheKeyHolder4 = cacheEntry.f;
                            Integer key = null;
                            if (cacheKeyHolder4 != null) {
                                key = cacheKeyHolder4.a();
                            }
                            hashMap.remove(key);
                        }
                    }
                    // d is called on the moved entry first, then on every entry that was in e
                    // before it, all while the set's monitor is held.
                    observableSet.d(cacheEntry);
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        observableSet.d((CacheEntry) it.next());
                    }
                }
                return;
            }
            // Cases 7, 9 and 12 each wrap a different exception type through v0_2.a with the same
            // long constant before handing it on. Case 13 also calls v0_2.a, but only when its
            // argument is null.
            case 7:
                ((m0.a_2) this.target).d.a(v0_2.a((Exception) this.argument, -9223372036854775807L));
                return;
            case 8: {
                m0.D_2 seekRelay = (m0.D_2) this.target;
                seekRelay.getClass();
                // Passes the y field of the argument's b field to e on the target's h field.
                seekRelay.h.e(((m0.C_2) this.argument).b.y);
                return;
            }
            case 9: {
                J_2 rendererBridge = (J_2) this.target;
                rendererBridge.getClass();
                v0_2 error = v0_2.a((g0.q_2) this.argument, -9223372036854775807L);
                rendererBridge.j.a(error);
                return;
            }
            case 10:
                ((J_2) this.target).j.a((v0_2) this.argument);
                return;
            case 11: {
                J_2 rendererBridge2 = (J_2) this.target;
                rendererBridge2.getClass();
                g0.A_2 size = (g0.A_2) this.argument;
                // Forwards the size's a_3 and b fields, in that order, as the two arguments of
                // j.c.
                int width = size.a_3;
                rendererBridge2.j.c(width, size.b);
                return;
            }
            case 12: {
                J_2 rendererBridge3 = (J_2) this.target;
                rendererBridge3.getClass();
                v0_2 error2 = v0_2.a((InterruptedException) this.argument, -9223372036854775807L);
                rendererBridge3.j.a(error2);
                return;
            }
            case 13: {
                c0_2 mediaSourceRelay = (c0_2) this.target;
                mediaSourceRelay.getClass();
                v0_2 playbackError = (v0_2) this.argument;
                // A non-null argument is forwarded unchanged; a null one is passed through v0_2.a
                // before forwarding.
                if (playbackError == null) {
                    playbackError = v0_2.a(playbackError, -9223372036854775807L);
                }
                mediaSourceRelay.e.a(playbackError);
                return;
            }
            // Reaches the receiver through the target's c field, cast to i0_2, and passes the
            // argument to d.a.
            case 14:
                ((i0_2) ((D1.b_2) this.target).c).d.a((v0_2) this.argument);
                return;
            case 15:
                s0_2 task = (s0_2) this.argument;
                E4.e_2 errorHandler = (E4.e_2) this.target;
                errorHandler.getClass();
                // Any Exception thrown by the task goes to the error handler rather than the
                // Handler or executor running this task; Errors still propagate.
                try {
                    task.run();
                } catch (Exception e) {
                    errorHandler.b(e);
                }
                return;
            case 16: {
                m2.q_2 cancellableFetch = (m2.q_2) this.target;
                n2.j_2 listenableFuture = (n2.j_2) this.argument;
                // If the a field of cancellableFetch.a is not an n2.a_2, the future is completed
                // with d.a(). Otherwise the future is cancelled, and true allows interrupting a
                // running computation.
                if (!(cancellableFetch.a.a instanceof n2.a_2)) {
                    listenableFuture.l(cancellableFetch.d.a());
                    return;
                } else {
                    listenableFuture.cancel(true);
                    return;
                }
            }
            case 17: {
                    n0.B_2 exoPlayerImpl = (n0.B_2) this.target;
                    n0.G_2 update = (n0.G_2) this.argument;
                    // W counts outstanding work and is reduced by the update's a_3. For example,
                    // with W at 2 and two updates of a_3 equal to 1, the first leaves 1 and is
                    // only recorded; the second reaches 0 and triggers the processing below.
                    int remaining = exoPlayerImpl.W -= update.a_3;
                    // A flagged update records its d value in X and sets Y. Y stays set across
                    // earlier updates until the count reaches 0, so a flag raised by any batched
                    // update still applies.
                    if (update.c) {
                        exoPlayerImpl.X = update.d;
                        exoPlayerImpl.Y = true;
                    }
                    if (remaining == 0) {
                        m0_2 timeline = update.e.a;
                        boolean previousEmpty = exoPlayerImpl.D0_3.a.p();
                        int itemIndex = -1;
                        // If the timeline goes from non-empty to empty, E0 is reset to -1 and F0
                        // to 0.
                        if (!previousEmpty && timeline.p()) {
                            exoPlayerImpl.E0 = -1;
                            exoPlayerImpl.F0 = 0L;
                        }
                        if (!timeline.p()) {
                            List asList = Arrays.asList(((k0_2) timeline).k);
                            // The timeline's k array must have exactly as many elements as C,
                            // because C's entries are updated one to one by index.
                            a.a_2.x(asList.size() == exoPlayerImpl.C.size());
                            for (int index = 0; index < asList.size(); index++) {
                                ((n0.y_2) exoPlayerImpl.C.get(index)).c = (m0_2) asList.get(index);
                            }
                        }
                        boolean changed = true;
                        long positionUs = -9223372036854775807L;
                        if (exoPlayerImpl.Y) {
                            boolean bothEmpty = update.e.a.p() && exoPlayerImpl.D0_3.a.p();
                            boolean samePeriod = update.e.b.equals(exoPlayerImpl.D0_3.b);
                            boolean samePosition = update.e.d == exoPlayerImpl.D0_3.s;
                            // The update counts as unchanged when both timelines are empty, or
                            // when the period and the position both match the current state.
                            if (bothEmpty || samePeriod && samePosition) {
                                changed = false;
                            }
                            if (changed) {
                                itemIndex = exoPlayerImpl.m0();
                                // For a non-empty timeline whose period fails b(), the period's e
                                // is added to the position. For example, a position of 5000000
                                // with e of 1000000 yields 6000000; otherwise the position is used
                                // as is.
                                if (!timeline.p() && !update.e.b.b()) {
                                    f0_2 info = update.e;
                                    F_2 periodKey = info.b;
                                    long infoPositionUs = info.d;
                                    j0_2 period = exoPlayerImpl.B;
                                    timeline.g(periodKey.a, period);
                                    positionUs = infoPositionUs + period.e;
                                } else {
                                    positionUs = update.e.d;
                                }
                            }
                        } else {
                            positionUs = -9223372036854775807L;
                            itemIndex = -1;
                            changed = false;
                        }
                        // Y is cleared before W0 so the next batch starts unflagged. W0 receives
                        // the new info, the change flag, X, the computed position and the item
                        // index.
                        exoPlayerImpl.Y = false;
                        exoPlayerImpl.W0(update.e, 1, changed, exoPlayerImpl.X, positionUs, itemIndex, false);
                    }
                    return;
            }
            case 18: {
                n0.i0_2 pendingMessage = (n0.i0_2) this.argument;
                ((n0.J_2) this.target).getClass();
                try {
                    // Only acquires and releases the message's monitor before delivery.
                    synchronized (pendingMessage) {
                    }
                    // Delivery goes to the message's a_3 target with its c and d fields.
                    try {
                        pendingMessage.a_3.b(pendingMessage.c, pendingMessage.d);
                    } finally {
                        // a(true) runs even if delivery throws, so the message is always marked
                        // whether or not delivery succeeded.
                        pendingMessage.a(true);
                    }
                    return;
                } catch (n0.j_2 exoPlaybackException) {
                    g0.e_2.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exoPlaybackException);
                    throw new RuntimeException(exoPlaybackException);
                }
            }
            // Cases 19 to 23 each pass one android.media.metrics object to the matching report
            // method on the target's d field.
            case 19:
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.argument;
                ((o0.j_2) this.target).d.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 20:
                NetworkEvent networkEvent = (NetworkEvent) this.argument;
                ((o0.j_2) this.target).d.reportNetworkEvent(networkEvent);
                return;
            case 21:
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.argument;
                ((o0.j_2) this.target).d.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 22:
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.argument;
                ((o0.j_2) this.target).d.reportPlaybackMetrics(playbackMetrics);
                return;
            case 23:
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.argument;
                ((o0.j_2) this.target).d.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 24: {
                J0.F_2 listenerWrapper = (J0.F_2) this.target;
                listenerWrapper.getClass();
                int sdkInt = M.a_3;
                // Passes the target's S field, reached through b.a, and the argument to c_2.m.
                c_2.m(listenerWrapper.b.a.S, (n0.b_2) this.argument);
                return;
            }
            case 25: {
                J0.F_2 listenerWrapper2 = (J0.F_2) this.target;
                n0.c_2 streamListenerSet = (n0.c_2) this.argument;
                listenerWrapper2.getClass();
                // Only acquires and releases the argument's monitor.
                synchronized (streamListenerSet) {
                }
                n0.w_2 analyticsState = listenerWrapper2.b;
                int sdkInt2 = M.a_3;
                o0.e_2 analyticsCollector = analyticsState.a.F;
                // Builds the event from the result of S for the collector's current d.e value and
                // sends it through W with id 1013 and a new o0.d_2(3).
                analyticsCollector.W(analyticsCollector.S((F_2) analyticsCollector.d.e), 1013, new o0.d_2(3));
                return;
            }
            case 26:
                l2.i_2 routeMonitor = (l2.i_2) this.target;
                routeMonitor.getClass();
                // getRoutedDevice can return null when no device is routed, and then nothing is
                // posted.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) routeMonitor.d).post(new DispatchTask(27, routeMonitor, routedDevice));
                    return;
                }
                return;
            case 27:
                l2.i_2 routeMonitor2 = (l2.i_2) this.target;
                // Nothing happens unless the monitor's e field and the track holder are both set.
                if (routeMonitor2.e != null) {
                    T_2 trackHolder = ((p0.x_2) ((R3.j_2) routeMonitor2.c).b).h;
                    if (trackHolder != null) {
                        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                        // Comparing with the stored device skips repeated notifications for the
                        // same device. Only a real change updates i and passes the result of
                        // p0.b_2.c to a.
                        if (!audioDeviceInfo.equals(trackHolder.i)) {
                            trackHolder.i = audioDeviceInfo;
                            trackHolder.a(p0.b_2.c(trackHolder.a, (d0.e_2) trackHolder.j, audioDeviceInfo));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 28: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                N2.z_2 result = (N2.z_2) this.argument;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // The s lock orders this completion against any other code that locks s.
                synchronized (constraintTrackingWorker.s) {
                    // When t is set, u is completed through j with a new c2.m_2 instead of the
                    // given result; otherwise u is completed with the result through l.
                    if (constraintTrackingWorker.t) {
                        n2.j_2 underlyingFuture = constraintTrackingWorker.u;
                        Intrinsics.checkNotNullExpressionValue(underlyingFuture, "future");
                        String tag = p2.a_2.a;
                        underlyingFuture.j(new c2.m_2());
                        return;
                    }
                    constraintTrackingWorker.u.l(result);
                    return;
                }
            }
            // Any unmatched caseId reports an error with the code COMPRESSION_ERROR, the argument
            // as the message, and no details.
            default:
                ((M3.o_2) target).error("COMPRESSION_ERROR", (String) this.argument, null);
                return;
        }
    }
}
