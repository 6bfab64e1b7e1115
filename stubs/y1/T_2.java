// Stand-in for a bitmap listener (outside code): only the method this app calls.
package y1;

import android.graphics.Bitmap;

public interface T_2 {
    void b(Bitmap bitmap, d0.q_2 payload);
}
