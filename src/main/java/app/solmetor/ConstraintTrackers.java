/*
 * Holds a prefixed log tag and a helper that launches TrackConstraintsBlock with the tracker, spec
 * and listener on the given dispatcher, returning the job that owns that coroutine.
 */
package app.solmetor;

import app.defaults.q_2;

import R3.j_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import l2.o_2;

public abstract class ConstraintTrackers {

    public static final String TAG;

    static {
        String tag = q_2.f("SolmeTorTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"SolmeTorTracker\")");
        TAG = tag;
    }

    /**
     * The coroutine's scope is built from the dispatcher plus the returned job, so cancelling that
     * job cancels tracking; spec is passed on without a null check.
     */
    public static final CompletableJob trackConstraints(j_2 tracker, o_2 spec, CoroutineDispatcher dispatcher, ConstraintsListener listener) {
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Job(null) has no parent, so tracking is tied to no outer scope.
        CompletableJob job = JobKt.Job(null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TrackConstraintsBlock(tracker, spec, listener, null));
        return job;
    }
}
