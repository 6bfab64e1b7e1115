// Stand-in for kotlinx-coroutines' Job() (outside code): kotlinx's own job with no parent.
package v4;

import kotlinx.coroutines.JobImpl;

public class Q_2 extends JobImpl {
    public Q_2() {
        super(null);
    }
}
