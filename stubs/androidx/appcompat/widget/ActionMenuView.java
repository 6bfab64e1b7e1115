// Stand-in for AppCompat's ActionMenuView (outside code): only the members this app calls.
package androidx.appcompat.widget;

public class ActionMenuView {
    // Menu builder callback, overflow presenter and menu item click listener.
    public o.j_2 I;
    public p.h_2 G;
    public T1.e_2 N;
}
