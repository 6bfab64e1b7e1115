package app.solmetor;

import app.defaults.q_2;

import H4.b_2;

import R3.j_2;

import l2.o_2;

import l4.h_2;

import v4.J_2;
import v4.Q_2;
import v4.u_2;

public abstract class ConstraintTrackers {

    public static final String TAG;

    static {
        String tag = q_2.f("SolmeTorTracker");
        h_2.d(tag, "tagWithPrefix(\"SolmeTorTracker\")");
        TAG = tag;
    }

    /**
     * The spec argument is the only one not checked for null. The returned job is passed with the
     * dispatcher into the context of the launched block.
     */
    public static final Q_2 trackConstraints(j_2 tracker, o_2 spec, J_2 dispatcher, ConstraintsListener listener) {
        h_2.e(tracker, "<this>");
        h_2.e(dispatcher, "dispatcher");
        h_2.e(listener, "listener");
        Q_2 job = new Q_2();
        u_2.j(u_2.b(b_2.K(dispatcher, job)), null, new TrackConstraintsBlock(tracker, spec, listener, null), 3);
        return job;
    }
}
