package app.dispatch;

/** The picture-in-picture controller's state: whether it is in picture-in-picture, and its pending callbacks. */
public final class ControllerState {
    public boolean inPip;
    public final java.util.ArrayList<Runnable> pendingCallbacks = new java.util.ArrayList<>();

    public void setInPip(boolean inPip) {
        this.inPip = inPip;
    }

    public void clearPendingCallbacks() {
        pendingCallbacks.clear();
    }
}
