// Stand-in for WorkManager's work spec (outside code): the work's id.
package l2;

public class o_2 {
    public final String a;
    // Constraints read by the constraint controllers; network types as WorkManager numbers them.
    public static final int CONNECTED = 1, UNMETERED = 2, NOT_ROAMING = 3, METERED = 4, TEMPORARILY_UNMETERED = 5;
    public boolean requiresCharging, requiresBatteryNotLow, requiresStorageNotLow;
    public int requiredNetworkType;

    public o_2(String id) {
        a = id;
    }
}
