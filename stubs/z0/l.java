// Stand-in for the RTSP keep-alive monitor (outside code): each run sends OPTIONS and runs again after the interval.
package z0;

import android.os.Handler;
import android.os.Looper;

public final class l implements Runnable {
    public final Handler a = new Handler(Looper.getMainLooper());
    public boolean c;
    private final m_2 client;
    private final long intervalMs;

    public l(m_2 client, long intervalMs) {
        this.client = client;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        client.t.C(client.t.n(4, client.x, I2.N0_2.i(0, new Object[0], null), client.u));
        a.postDelayed(this, intervalMs);
    }
}
