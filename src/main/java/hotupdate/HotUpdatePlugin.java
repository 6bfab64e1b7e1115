package hotupdate;

import android.os.Handler;
import android.os.Looper;

import app.keyevent.MultiTaskRunnable;

/** The hot update channel: each method call runs off the main thread; progress goes to the event sink. */
public final class HotUpdatePlugin implements M3.p_2, M3.i_2 {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Set while the engine is attached; replies and events are dropped otherwise. */
    public boolean attached;
    /** The progress event sink while Dart listens. */
    public M3.h_2 eventSink;

    public HotUpdatePlugin() {
    }

    @Override
    public void onMethodCall(M3.n_2 call, M3.q_2 result) {
        new Thread(new MultiTaskRunnable(call, this, result, 19), "hot-update").start();
    }

    @Override
    public void q(Object arguments, M3.h_2 sink) {
        eventSink = sink;
    }

    @Override
    public void u() {
        eventSink = null;
    }
}
