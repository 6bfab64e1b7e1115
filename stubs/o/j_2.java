// Stand-in for AppCompat's MenuBuilder.Callback (outside code).
package o;

import android.view.MenuItem;

public interface j_2 {
    boolean h(l menu, MenuItem item);

    void k(l menu);
}
