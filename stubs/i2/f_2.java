// Stand-in for WorkManager's network-not-roaming controller (outside code).
package i2;

import android.net.NetworkCapabilities;

public class f_2 extends d_2 {
    public f_2(j2.e_2 tracker) {
        super(tracker);
    }

    @Override
    public boolean b(l2.o_2 work) {
        return work.requiredNetworkType == l2.o_2.NOT_ROAMING;
    }

    @Override
    public boolean c(Object value) {
        // Roaming is checked on every API level here; WorkManager checks only connectivity below
        // API 24.
        return !e_2.has(value, NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || !e_2.has(value, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
    }
}
