// Stand-in for an image format handler (outside code): compresses image bytes into the stream.
package A2;

import android.content.Context;

import java.io.OutputStream;

public interface a_2 {
    void b(Context context, byte[] bytes, OutputStream out, int minWidth, int minHeight, int quality, int rotate,
            boolean keepExif, int inSampleSize) throws Exception;
}
