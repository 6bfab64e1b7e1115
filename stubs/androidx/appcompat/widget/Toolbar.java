// Stand-in for AppCompat's Toolbar (outside code): only the members this app calls.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

import imagepicker.ImagePickerHelper;

public class Toolbar {
    // Menu view, menu host, menu item click listener and menu builder callback.
    public ActionMenuView a;
    public final MenuHostHelper T = new MenuHostHelper();
    public k.J_2 V;
    public ImagePickerHelper e0;

    /** Whether the overflow menu is showing. */
    public boolean p() {
        return a != null && a.G != null && a.G.e();
    }
}
