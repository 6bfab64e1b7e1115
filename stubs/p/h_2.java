// Stand-in for AppCompat's ActionMenuPresenter (outside code): only the members this app calls.
package p;

public class h_2 {
    public boolean overflowShowing;

    /** Whether the overflow menu is showing. */
    public boolean e() {
        return overflowShowing;
    }
}
