// Stand-in for AndroidX's MenuHostHelper (outside code): counts the menu events it is told of.
package androidx.core.view;

public class MenuHostHelper {
    public int selected;
    public int prepared;

    /** A menu item was selected. */
    public void b() {
        selected++;
    }

    /** The menu is being prepared. */
    public void c() {
        prepared++;
    }
}
