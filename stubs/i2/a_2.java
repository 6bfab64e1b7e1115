// Stand-in for WorkManager's constraint controllers (outside code), by kind: 0 charging, 1 battery
// not low, 2 network connected, 3 network unmetered, 4 storage not low.
package i2;

import android.net.NetworkCapabilities;

public class a_2 extends d_2 {
    public final int kind;

    public a_2(j2.e_2 tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    public a_2(j2.a_2 tracker) {
        this(tracker, 1);
    }

    @Override
    public boolean b(l2.o_2 work) {
        switch (kind) {
            case 0:
                return work.requiresCharging;
            case 1:
                return work.requiresBatteryNotLow;
            case 2:
                return work.requiredNetworkType == l2.o_2.CONNECTED;
            case 3:
                // Temporarily unmetered counts on every API level here; WorkManager counts it only
                // from API 30.
                return work.requiredNetworkType == l2.o_2.UNMETERED
                        || work.requiredNetworkType == l2.o_2.TEMPORARILY_UNMETERED;
            default:
                return work.requiresStorageNotLow;
        }
    }

    @Override
    public boolean c(Object value) {
        switch (kind) {
            case 2:
                return !e_2.has(value, NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        || !e_2.has(value, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            case 3:
                return !e_2.has(value, NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        || !e_2.has(value, NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            default:
                return !(Boolean) value;
        }
    }
}
