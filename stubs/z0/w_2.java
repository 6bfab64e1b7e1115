// Stand-in for the RTSP message writer (outside code): c() posts the message's bytes to its handler, to be written
// to the output stream a by the merged task (kind 21).
package z0;

import android.os.Handler;

import app.media.cache.RtspResponseTask;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class w_2 {
    public final OutputStream a;
    public final Handler b;
    public final MessageChannel d;

    public w_2(MessageChannel channel, OutputStream out, Handler handler) {
        d = channel;
        a = out;
        b = handler;
    }

    public void c(List<?> lines) {
        byte[] data = new A4.t_2(y_2.h, 2).f(lines).getBytes(StandardCharsets.UTF_8);
        b.post(new RtspResponseTask(this, data, I2.U_2.j(lines)));
    }
}
