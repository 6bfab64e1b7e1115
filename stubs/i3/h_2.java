// Stand-in for library helpers (outside code): an info log and a future's value.
package i3;

import android.util.Log;

import java.util.concurrent.ExecutionException;

public final class h_2 {
    public static void I(String message) {
        Log.i("ImageCompress", message);
    }

    /** The value of a done future, waiting through interrupts. */
    public static Object s(N2.z_2 future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
