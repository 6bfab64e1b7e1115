/*
 * Serves the warm task's data bytes from memory as a data source, and fails the open if the task
 * was cancelled. The in-memory source is built from warmTask.data when this object is constructed.
 * D reports the task's URI instead of asking the inner source.
 */
package app.dispatch;

import android.net.Uri;

import j0.G_2;

import java.io.IOException;

public final class WarmedSource implements j0.i_2 {
    public final j0.d_2 source;
    public final WarmTask warmTask;

    public WarmedSource(WarmTask warmTask) {
        this.warmTask = warmTask;
        this.source = new j0.d_2(warmTask.data);
    }

    @Override
    public long C(j0.o_2 spec) throws j0.l {
        try {
            if (this.warmTask.cancelled) {
                throw new IOException("Warm preparation cancelled");
            }
            // Opening, reading, closing and listener registration all go to that in-memory source.
            return this.source.C(spec);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void close() {
        this.source.close();
    }

    @Override
    public void B(G_2 transferListener) {
        this.source.B(transferListener);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return this.source.read(buffer, offset, length);
    }

    @Override
    public Uri D() {
        return this.warmTask.uri;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
