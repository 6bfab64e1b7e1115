package app.dispatch;

/** The picture-in-picture controller's state: g sets whether it is in picture-in-picture, c drops its pending callbacks. */
public final class ControllerState {
    public boolean a;
    public final java.util.ArrayList<Runnable> b = new java.util.ArrayList<>();

    public void g(boolean inPip) {
        a = inPip;
    }

    public void c() {
        b.clear();
    }
}
