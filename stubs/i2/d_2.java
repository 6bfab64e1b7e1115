// Stand-in for WorkManager's constraint controller (outside code): a is its tracker.
package i2;

public abstract class d_2 {
    public final j2.e_2 a;

    public d_2(j2.e_2 tracker) {
        a = tracker;
    }

    /** Whether the work has this constraint. */
    public abstract boolean b(l2.o_2 work);

    /** Whether the tracker's value keeps the constraint unmet. */
    public abstract boolean c(Object value);
}
