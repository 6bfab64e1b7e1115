package app.dispatch;

import android.app.Activity;
import android.os.Handler;

/** A picture-in-picture session: its activity, the polling handler and the polling runnable (DispatchTask case 0). */
public final class PipSession {
    public Activity activity;
    public Handler handler;
    public DispatchTask checkPipStateRunnable;
}
