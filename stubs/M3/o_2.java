// Stand-in for the Flutter engine's reply to a method call (outside code): keeps the one reply that
// goes back to Dart.
package M3;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class o_2 implements q_2 {
    public volatile boolean replied;
    public volatile boolean notImplemented;
    public volatile Object value;
    public volatile String errorCode;
    public volatile String errorMessage;
    public volatile Object errorDetails;
    private final CountDownLatch done = new CountDownLatch(1);

    @Override
    public void success(Object value) {
        this.value = value;
        reply();
    }

    @Override
    public void error(String code, String message, Object details) {
        this.errorCode = code;
        this.errorMessage = message;
        this.errorDetails = details;
        reply();
    }

    @Override
    public void notImplemented() {
        this.notImplemented = true;
        reply();
    }

    private void reply() {
        if (replied) {
            throw new IllegalStateException("Reply already submitted");
        }
        replied = true;
        done.countDown();
    }

    /** Waits up to millis for the reply from another thread; true once it has come. */
    public boolean await(long millis) throws InterruptedException {
        return done.await(millis, TimeUnit.MILLISECONDS);
    }
}
