// Stand-in for AppCompat's window callback wrapper (outside code): a is the wrapped callback; the
// panel calls are the app's window's to answer.
package k;

import android.view.View;
import android.view.Window;

public abstract class v_2 {
    public Window.Callback a;

    public abstract void onPanelClosed(int featureId, o.l menu);

    public abstract boolean onPreparePanel(int featureId, View view, o.l menu);

    public abstract boolean onMenuOpened(int featureId, o.l menu);
}
