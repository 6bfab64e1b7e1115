// Stand-in for AndroidX's ExifInterface (outside code): hands on to the framework's android.media.ExifInterface.
package V;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class h_2 extends ExifInterface {
    public h_2(String path) throws IOException {
        super(path);
    }

    public h_2(InputStream stream) throws IOException {
        super(stream);
    }

    /** Rotation in degrees that the orientation tag asks for. */
    public int k() {
        switch (getAttributeInt(TAG_ORIENTATION, ORIENTATION_NORMAL)) {
            case ORIENTATION_ROTATE_90:
            case ORIENTATION_TRANSVERSE:
                return 90;
            case ORIENTATION_ROTATE_180:
            case ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ORIENTATION_ROTATE_270:
            case ORIENTATION_TRANSPOSE:
                return 270;
            default:
                return 0;
        }
    }
}
