// Stand-in for a plugin that replies on its handler (outside code): the handler.
package M4;

import android.os.Handler;

public class b_2 {
    public final Handler d;

    public b_2(Handler handler) {
        d = handler;
    }
}
