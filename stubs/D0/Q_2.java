// Stand-in for the RTSP playback exception (outside code).
package D0;

import java.io.IOException;

public class Q_2 extends IOException {
    public Q_2(String message) {
        super(message);
    }

    public Q_2(Throwable cause) {
        super(cause);
    }
}
