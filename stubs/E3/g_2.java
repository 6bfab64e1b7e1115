// Stand-in for the Flutter messenger's reply to Dart (outside code): hands the reply once to Dart's callback.
package E3;

import java.nio.ByteBuffer;

public class g_2 {
    private final M3.e_2 callback;
    private boolean done;

    public g_2(M3.e_2 callback) {
        this.callback = callback;
    }

    public void a(ByteBuffer reply) {
        if (done) {
            throw new IllegalStateException("Reply already submitted");
        }
        done = true;
        callback.a(reply);
    }
}
