// Stand-in for AndroidX HandlerCompat's API 28 helper (outside code): hands on to the framework.
package C;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
