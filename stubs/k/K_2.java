// Stand-in for AppCompat's toolbar menu builder callback (outside code): its action bar and window callback.
package k;

public class K_2 {
    public final ToolbarActionBar a;
    public final v_2 b;

    public K_2(ToolbarActionBar bar, v_2 window) {
        a = bar;
        b = window;
    }
}
