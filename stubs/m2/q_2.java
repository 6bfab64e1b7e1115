// Stand-in for WorkManager's step that starts a worker unless its future was cancelled (outside code): only the members this app calls.
package m2;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class q_2 {
    public n2.j_2 a;
    public ConstraintTrackingWorker d;
}
