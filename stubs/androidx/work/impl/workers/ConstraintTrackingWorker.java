// Stand-in for WorkManager's constraint tracking worker (outside code): its lock, cancel flag and result future.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object s = new Object();
    /** Set when the constraints stopped being met. */
    public volatile boolean t;
    public final n2.j_2 u = new n2.j_2();

    public N2.z_2 a() {
        return u;
    }
}
