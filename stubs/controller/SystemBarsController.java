// Stand-in for AndroidX's WindowInsetsControllerCompat implementation base (outside code): bar types
// are 1 (status bar) and 2 (navigation bar).
package controller;

public abstract class SystemBarsController {
    public abstract void hide(int types);

    public abstract void show(int types);

    public abstract int getSystemBarsBehavior();

    public abstract void setSystemBarsBehavior(int behavior);
}
