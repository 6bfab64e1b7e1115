// Stand-in for a bitmap receiver (outside code).
package y1;

import android.graphics.Bitmap;

public interface h0_2 {
    void i(Bitmap bitmap);
}
