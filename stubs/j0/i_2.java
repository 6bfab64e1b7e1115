// Stand-in for the media library's data source interface (outside code): only the members this app calls.
package j0;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public interface i_2 {
    long C(o_2 dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length);

    void close();

    Uri D();

    void B(G_2 transferListener);

    default Map p() {
        return Collections.emptyMap();
    }
}
