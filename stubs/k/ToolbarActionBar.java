// Stand-in for AppCompat's toolbar action bar (outside code): its toolbar and window callback.
package k;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar {
    public Toolbar a;
    public v_2 b;
}
