// Stand-in for the media library's Log (outside code): hands on to android.util.Log.
package g0;

import android.util.Log;

public final class e_2 {
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void n(String tag, String message) {
        Log.w(tag, message);
    }

    public static void o(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
