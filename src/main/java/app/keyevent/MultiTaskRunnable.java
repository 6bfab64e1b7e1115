package app.keyevent;

import I2.I0_2;
import I2.S_2;
import I2.U_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;

import com.taldeno.crbikiyh.MainActivity;

import d0.j0_2;
import d0.v0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

import n0.T_2;
import n0.b0_2;

import w1.o0_2;
import w1.u0_2;

import y1.l0_2;
import y1.q0_2;

import hotupdate.HotUpdateController;
import hotupdate.HotUpdateException;
import hotupdate.HotUpdatePlugin;
import hotupdate.HotUpdateProgressForwarder;

/**
 * One Runnable shared by many deferred tasks. kind selects the branch, and the type and meaning of
 * arg1 to arg3 depend on kind. Arguments in the wrong order fail with ClassCastException only when
 * run.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MultiTaskRunnable(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // index is used only by kind 4's listener loop, and callArguments only by kind 19.
        int index = 0;
        Map callArguments = null;
        // Each kind is a separate deferred task over the three arguments.
        switch (this.kind) {
            case 0:
                D_2 keyEmbedder = (D_2) this.arg1;
                K_2 pendingRecord = (K_2) this.arg2;
                // Same call as KeyEventDispatchTask, but the timestamp comes from the record's a
                // field.
                keyEmbedder.b(false, pendingRecord.b, pendingRecord.a, ((KeyEvent) this.arg3).getEventTime());
                return;
            case 1:
                J0.q_2 source = (J0.q_2) this.arg1;
                d0.q_2 payload = source.c;
                // getClass() is a null check here and in later branches: a null value throws
                // NullPointerException before it is used.
                payload.getClass();
                ((J0.H_2) this.arg2).e(new J0.J_2((v0_2) this.arg3, payload));
                return;
            case 2:
                kotlin.jvm.functions.Function0 task = (kotlin.jvm.functions.Function0) this.arg1;
                M4.b_2 callbackOwner = (M4.b_2) this.arg2;
                M3.o_2 booleanResult = (M3.o_2) this.arg3;
                try {
                    // The result is posted through d, so the callback runs on that handler's
                    // thread. An exception from task.invoke() is posted instead of the value.
                    callbackOwner.d.post(new M4.a_2(booleanResult, ((Boolean) task.invoke()).booleanValue(), 0));
                    return;
                } catch (Exception e) {
                    callbackOwner.d.post(new A.j_2(10, booleanResult, e));
                    return;
                }
            case 3:
                G2.a_2 factory = (G2.a_2) this.arg1;
                e0.h_2 loadCallback = (e0.h_2) this.arg2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg3;
                factory.getClass();
                try {
                    S.p_2 fontConfig = c2.x_2.h(factory.b);
                    // A null config means no provider, and the throw routes it to the failure path
                    // below.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    S.o_2 loader = (S.o_2) fontConfig.a;
                    // The executor is assigned under loader.d's lock.
                    synchronized (loader.d) {
                        loader.s = threadPoolExecutor;
                    }
                    fontConfig.a.a(new S.l(loadCallback, threadPoolExecutor));
                    return;
                } catch (Throwable t) {
                    // On failure the callback is told once, and the executor is shut down.
                    loadCallback.P(t);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 4:
                d2.f_2 processor = (d2.f_2) this.arg1;
                n2.h_2 future = (n2.j_2) this.arg2;
                d2.r_2 worker = (d2.r_2) this.arg3;
                processor.getClass();
                // Stays true if the future is interrupted or failed, so the work is then reported
                // as needing a reschedule.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Removal and listener notification happen together under processor.k.
                synchronized (processor.k) {
                    l2.j_2 workId = e0.h_2.y(worker.c);
                    String workSpecId = workId.a;
                    // Removes the entry only if it still maps to this worker, so a different
                    // worker under the same id is kept.
                    if (processor.c(workSpecId) == worker) {
                        processor.b(workSpecId);
                    }
                    c2.q_2.d().a(d2.f_2.l, d2.f_2.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    ArrayList listeners = processor.j;
                    // Size is read once, so listeners added during the loop are not called.
                    int size = listeners.size();
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((d2.c_2) listener).b(workId, reschedule);
                    }
                }
                return;
            case 5:
                N2.p_2 taskFuture = (N2.F_2) this.arg1;
                q3.y_2 runnableTask = (q3.y_2) this.arg2;
                u0_2 futureValue = (u0_2) this.arg3;
                try {
                    // Does nothing if the future already holds an N2.a_2 value.
                    if (!(taskFuture.a_3 instanceof N2.a_2)) {
                        runnableTask.run();
                        // Completes with the value only after run() returns; a throw fails the
                        // future instead.
                        taskFuture.l(futureValue);
                        return;
                    }
                    return;
                } catch (Throwable t) {
                    taskFuture.m(t);
                    return;
                }
            case 6:
                N2.z_2 sourceFuture = (N2.z_2) this.arg1;
                N2.p_2 outputFuture = (N2.F_2) this.arg2;
                N2.q_2 transform = (N2.q_2) this.arg3;
                Object value;
                try {
                    value = i3.h_2.s(sourceFuture);
                } catch (CancellationException e) {
                    // Cancellation propagates as cancel(false), which does not interrupt.
                    outputFuture.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // Unwraps to the cause when there is one, else fails with the
                    // ExecutionException itself.
                    outputFuture.m(cause == null ? e : cause);
                    return;
                } catch (RuntimeException e) {
                    outputFuture.m(e);
                    return;
                } catch (Error e) {
                    outputFuture.m(e);
                    return;
                }
                try {
                    // Exceptions from transform fail the output future instead of escaping the
                    // runnable.
                    outputFuture.n(transform.apply(value));
                    return;
                } catch (Throwable t) {
                    outputFuture.m(t);
                    return;
                }
            case 7:
                MainActivity mainActivity = (MainActivity) this.arg1;
                M3.o_2 openResult = (M3.o_2) this.arg2;
                Intent intent = (Intent) this.arg3;
                try {
                    // A finishing or destroyed activity is not asked to start another; this
                    // reports an error instead.
                    if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                        openResult.error("chat_file_unavailable", null, null);
                        return;
                    } else {
                        mainActivity.startActivity(intent);
                        openResult.success(Boolean.TRUE);
                        return;
                    }
                } catch (ActivityNotFoundException e) {
                    // No app handles the intent: this is a success with false, not an error.
                    openResult.success(Boolean.FALSE);
                    return;
                } catch (SecurityException e) {
                    openResult.error("chat_file_unavailable", null, null);
                    return;
                }
            case 8:
                T_2 player = (T_2) this.arg1;
                I0_2 periods = ((S_2) this.arg2).g();
                o0.e_2 collector = player.c;
                n0.B_2 playerState = collector.g;
                playerState.getClass();
                i3.j_2 queueTracker = collector.d;
                // The list is copied. e and f change only when it is non-empty: e becomes the
                // first period and f the given one.
                queueTracker.b = U_2.j(periods);
                if (!periods.isEmpty()) {
                    queueTracker.e = (D0.F_2) periods.get(0);
                    D0.F_2 readingPeriod = (D0.F_2) this.arg3;
                    readingPeriod.getClass();
                    queueTracker.f = readingPeriod;
                }
                // d is computed only when still null.
                if (queueTracker.d == null) {
                    queueTracker.d = i3.j_2.f(playerState, (U_2) queueTracker.b, (D0.F_2) queueTracker.e, (j0_2) queueTracker.a);
                }
                queueTracker.p(playerState.q0());
                return;
            case 9:
                Pair eventPair = (Pair) this.arg2;
                ((b0_2) this.arg1).b.h.H((Integer) eventPair.first, (D0.F_2) eventPair.second, (s0.p_2) this.arg3);
                return;
            case 10:
                Pair errorPair = (Pair) this.arg2;
                ((b0_2) this.arg1).b.h.C((Integer) errorPair.first, (D0.F_2) errorPair.second, (Exception) this.arg3);
                return;
            case 11:
                AudioTrack audioTrack = (AudioTrack) this.arg1;
                Handler handler = (Handler) this.arg2;
                g0.v_2 releaseListener = (g0.v_2) this.arg3;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Runs even if flush or release throw. Posts the callback only while the
                    // handler's thread is alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new o0.c_2(1, releaseListener));
                    }
                    // t counts releases in flight and is guarded by r. When the last one finishes,
                    // the shared executor is shut down and cleared.
                    synchronized (p0.w_2.r) {
                        p0.w_2.t--;
                        if (p0.w_2.t == 0) {
                            ExecutorService executorService = p0.w_2.s;
                            executorService.getClass();
                            executorService.shutdown();
                            p0.w_2.s = null;
                        }
                    }
                }
            case 12:
                s0.j_2 eventDispatcher = (s0.j_2) this.arg1;
                ((s0.k_2) this.arg2).C(eventDispatcher.a, eventDispatcher.b, (Exception) this.arg3);
                return;
            case 13:
                s0.j_2 loadDispatcher = (s0.j_2) this.arg1;
                ((s0.k_2) this.arg2).H(loadDispatcher.a, loadDispatcher.b, (s0.p_2) this.arg3);
                return;
            case 14:
                w1.y_2 pending = (w1.y_2) this.arg1;
                w1.C_2 pipeline = pending.b;
                w1.t_2 frameRequest = (w1.t_2) this.arg2;
                // pending.a is cleared on both paths.
                if (!pipeline.i(frameRequest)) {
                    x1.n_2 target = frameRequest.a;
                    target.getClass();
                    w1.O helper = pipeline.h;
                    helper.getClass();
                    helper.G(1, new w1.F_2(helper, 8), target, true);
                } else {
                    pipeline.b((KeyEvent) this.arg3, false, false);
                }
                pending.a = null;
                return;
            case 15:
                w1.C_2 renderer = (w1.C_2) this.arg1;
                // The frame is forwarded only while j() returns false.
                if (!renderer.j()) {
                    o0_2 output = renderer.t;
                    p0.r_2 handlerOwner = (p0.r_2) this.arg2;
                    w1.u_2 frame = (w1.u_2) this.arg3;
                    handlerOwner.getClass();
                    c2.x_2.C(output, frame);
                    return;
                }
                return;
            case 16:
                M3.o_2 errorSink = (M3.o_2) this.arg1;
                // A null sink is ignored. arg2 and arg3 are passed through as the error code and
                // message.
                if (errorSink != null) {
                    errorSink.error((String) this.arg2, (String) this.arg3, null);
                    return;
                }
                return;
            case 17:
                ((y1.T_2) ((T1.e_2) this.arg1).b).b((Bitmap) this.arg2, (d0.q_2) this.arg3);
                return;
            case 18:
                q0_2 exportTask = (q0_2) this.arg1;
                I0_2 tracks = ((S_2) this.arg2).g();
                p0.v_2 labels = exportTask.d;
                String primaryLabel = (String) labels.b;
                String secondaryLabel = (String) labels.c;
                w0.y_2 completion = exportTask.e;
                completion.getClass();
                y1.M error = (y1.M) this.arg3;
                int failureCode = error.a;
                l0_2 transformer = (l0_2) completion.a_3;
                // Failure code 7003 in state 5 or 6, or when f() is true, clears u and t, sets m
                // to 6 and calls l0_2.a instead of reporting the error.
                if (failureCode == 7003) {
                    int state = transformer.y;
                    if (state == 5 || state == 6 || transformer.f()) {
                        transformer.u = null;
                        transformer.t = null;
                        s1.f_2 resetBuilder = transformer.r;
                        resetBuilder.h();
                        resetBuilder.m = 6;
                        l0_2.a(transformer);
                        return;
                    }
                }
                ((S_2) transformer.r.n).e(tracks);
                s1.f_2 resultBuilder = transformer.r;
                // A null label leaves the builder's existing value.
                if (primaryLabel != null) {
                    resultBuilder.f = primaryLabel;
                }
                if (secondaryLabel != null) {
                    resultBuilder.l = secondaryLabel;
                }
                resultBuilder.q = error;
                transformer.g();
                y1.O exportResult = resultBuilder.a();
                transformer.h.f(-1, new D0.o_2(transformer, exportResult, error));
                if (transformer.c()) {
                    E_2 progressHolder = new E_2(0);
                    // -1 means progress is unknown. It is replaced only when e() returns 2, and
                    // added to the event only then.
                    int progress = -1;
                    if (transformer.e(progressHolder) == 2) {
                        progress = progressHolder.a;
                    }
                    y1.B_2 metrics = transformer.z;
                    metrics.getClass();
                    boolean ended = transformer.f();
                    // Failure codes missing from the map are reported as 1.
                    EditingEndedEvent.Builder eventBuilder = metrics.a(EditingEndedEvent.FINAL_STATE_ERROR).setErrorCode(y1.B_2.f.get(failureCode, 1));
                    if (progress != -1) {
                        x_2.l(eventBuilder, progress);
                    }
                    metrics.f(eventBuilder, exportResult, ended);
                    ArrayList mediaItems = y1.B_2.c(exportResult.q);
                    for (int i = 0; i < mediaItems.size(); i++) {
                        x_2.m(eventBuilder, (MediaItemInfo) mediaItems.get(i));
                    }
                    x_2.u(eventBuilder, y1.B_2.d(exportResult));
                    EditingEndedEvent editingEndedEvent = eventBuilder.build();
                    y1.A_2 reporter = metrics.e;
                    // The event is reported at most once per reporter; b records that it was sent.
                    if (!reporter.b && reporter.a != null) {
                        reporter.a.reportEditingEndedEvent(editingEndedEvent);
                        reporter.b = true;
                    }
                    try {
                        // A close failure is only logged, so the state reset below still runs.
                        g0.f_2.h(reporter);
                    } catch (Exception e) {
                        g0.e_2.e("EditingMetricsCollector", "error while closing the metrics reporter", e);
                    }
                }
                // The state and t are reset whether or not metrics were collected.
                transformer.y = 0;
                transformer.t = null;
                return;
            case 19:
                M3.n_2 call = (M3.n_2) this.arg1;
                HotUpdatePlugin hotUpdatePlugin = (HotUpdatePlugin) this.arg2;
                M3.o_2 callResult = (M3.o_2) this.arg3;
                try {
                    String methodName = call.a;
                    Map response;
                    if (Intrinsics.areEqual(methodName, "status")) {
                        response = HotUpdateController.getStatus();
                    } else if (Intrinsics.areEqual(methodName, "confirm")) {
                        String compiledPatchId = (String) call.a("compiledPatchId");
                        // A missing patch id is passed on as an empty string, not null.
                        if (compiledPatchId == null) {
                            compiledPatchId = "";
                        }
                        String resourcePatchId = (String) call.a("resourcePatchId");
                        response = HotUpdateController.reportHealthy(compiledPatchId, resourcePatchId != null ? resourcePatchId : "");
                    } else {
                        Object rawArguments = call.b;
                        // Arguments that are not a Map are treated as absent, and absent arguments
                        // use an empty map.
                        if (rawArguments instanceof Map) {
                            callArguments = (Map) rawArguments;
                        }
                        response = HotUpdateController.stagePatch(callArguments == null ? kotlin.collections.MapsKt.emptyMap() : callArguments, new HotUpdateProgressForwarder(hotUpdatePlugin));
                    }
                    // The outcome is posted to the main handler, where kind 20 delivers a response
                    // and kind 21 an exception.
                    hotUpdatePlugin.mainHandler.post(new MultiTaskRunnable(hotUpdatePlugin, callResult, response, 20));
                    return;
                } catch (Exception e) {
                    hotUpdatePlugin.mainHandler.post(new MultiTaskRunnable(hotUpdatePlugin, callResult, e, 21));
                    return;
                }
            case 20:
                HotUpdatePlugin targetPlugin = (HotUpdatePlugin) this.arg1;
                // The reply is dropped if the plugin is no longer attached.
                if (targetPlugin.attached) {
                    ((M3.o_2) this.arg2).success(this.arg3);
                    return;
                }
                return;
            case 21:
                HotUpdatePlugin failedPlugin = (HotUpdatePlugin) this.arg1;
                if (failedPlugin.attached) {
                    M3.o_2 errorResult = (M3.o_2) this.arg2;
                    Exception failure = (Exception) this.arg3;
                    HotUpdateException updateException = failure instanceof HotUpdateException ? (HotUpdateException) failure : null;
                    String errorCode;
                    // Only a HotUpdateException supplies a code and message. Any other exception,
                    // or a null code or message, gets the generic value.
                    if (updateException == null || (errorCode = updateException.code) == null) {
                        errorCode = "internal_error";
                    }
                    HotUpdateException messageSource = failure instanceof HotUpdateException ? (HotUpdateException) failure : null;
                    String message;
                    if (messageSource == null || (message = messageSource.getMessage()) == null) {
                        message = "Hot update operation failed";
                    }
                    errorResult.error(errorCode, message, null);
                    return;
                }
                return;
            default:
                // Covers every kind outside 0 to 21.
                z0.f_2 stateHolder = (z0.f_2) this.arg1;
                String key = (String) this.arg2;
                w3.a_2 callbacks = stateHolder.c;
                z0.p_2 record = (z0.p_2) callbacks.a;
                record.c = key;
                z0.e_2 entry = (z0.e_2) this.arg3;
                z0.F_2 saved = entry.I();
                z0.r_2 manager = record.d;
                if (saved != null) {
                    z0.m_2 host = manager.d;
                    int entryId = entry.l();
                    host.v.c.put(Integer.valueOf(entryId), saved);
                    manager.I = true;
                }
                manager.i();
                return;
        }
    }
}
