/*
 * Wraps an upstream data source so that opening it first blocks until the shared WarmTask signals
 * ready, then fails if that task was cancelled, and otherwise opens the upstream. Reads, close,
 * metadata, URI and listener registration all pass straight to the upstream, so only C adds
 * behaviour.
 */
package app.dispatch;

import android.net.Uri;

import d0.U_2;

import j0.G_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class AwaitWarmSource implements j0.i_2 {
    public final j0.i_2 upstream;
    public final WarmTask warmTask;

    public AwaitWarmSource(j0.i_2 upstream, WarmTask warmTask) {
        this.upstream = upstream;
        this.warmTask = warmTask;
    }

    @Override
    public long C(j0.o_2 spec) throws U_2, j0.l, UnsupportedEncodingException, k0.b_2 {
        try {
            WarmTask warmTask = this.warmTask;
            try {
                // Blocks the calling thread with no timeout, so C cannot go on until warm-up
                // releases ready.
                warmTask.ready.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before turning the interruption into an IOException,
                // so callers further up can still see it.
                Thread.currentThread().interrupt();
                throw new IOException("Warm preparation interrupted", e);
            }

            if (warmTask.cancelled) {
                throw new IOException("Warm preparation cancelled");
            }
            return this.upstream.C(spec);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void close() {
        this.upstream.close();
    }

    @Override
    public Map p() {
        return this.upstream.p();
    }

    @Override
    public void B(G_2 transferListener) {
        this.upstream.B(transferListener);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return this.upstream.read(buffer, offset, length);
    }

    @Override
    public Uri D() {
        return this.upstream.D();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
