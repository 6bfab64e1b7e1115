// Stand-in for WorkManager's network-metered controller (outside code): the tracker's value is the
// active network's capabilities (null when there is none).
package i2;

import android.net.NetworkCapabilities;

public class e_2 extends d_2 {
    public e_2(j2.e_2 tracker) {
        super(tracker);
    }

    static boolean has(Object capabilities, int capability) {
        return capabilities != null && ((NetworkCapabilities) capabilities).hasCapability(capability);
    }

    @Override
    public boolean b(l2.o_2 work) {
        return work.requiredNetworkType == l2.o_2.METERED;
    }

    @Override
    public boolean c(Object value) {
        return !has(value, NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || has(value, NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }
}
