// Stand-in for WorkManager's logger (outside code): only the members this app calls.
package c2;

import android.util.Log;

public class q_2 {
    private static q_2 b;

    public static synchronized q_2 d() {
        if (b == null) {
            b = new q_2();
        }
        return b;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
