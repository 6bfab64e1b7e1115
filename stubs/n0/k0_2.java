// Stand-in for the player's playlist timeline (outside code): its child timelines (k), one per playlist item.
package n0;

import d0.j0_2;
import d0.m0_2;

public final class k0_2 extends m0_2 {
    public final m0_2[] k;

    public k0_2(m0_2... children) {
        k = children;
    }

    @Override
    public boolean p() {
        for (m0_2 child : k) {
            if (!child.p()) {
                return false;
            }
        }
        return true;
    }

    /** The first non-empty child fills the period. */
    @Override
    public j0_2 g(Object uid, j0_2 period) {
        for (m0_2 child : k) {
            if (!child.p()) {
                return child.g(uid, period);
            }
        }
        return period;
    }
}
