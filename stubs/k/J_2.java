// Stand-in for AppCompat's toolbar menu item click listener (outside code): a is its action bar.
package k;

public class J_2 {
    public final ToolbarActionBar a;

    public J_2(ToolbarActionBar bar) {
        a = bar;
    }
}
