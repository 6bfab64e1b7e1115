/*
 * Data source that decides on each open between warm-up results and a blocking upstream. C picks
 * an in-memory source over the preloaded bytes for the request key, or else an AwaitWarmSource
 * that waits for warm-up. It records the choice in current, so read, close, p and D go to
 * whichever source was opened.
 */
package app.dispatch;

import android.net.Uri;

import d0.U_2;

import j0.G_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class PrewarmDataSource implements j0.i_2 {
    public final j0.i_2 upstream;
    public final WarmTask warmTask;
    /**
     * Starts as upstream, so calls made before C reach the upstream directly.
     */
    public j0.i_2 current;

    public PrewarmDataSource(j0.i_2 upstream, WarmTask warmTask) {
        this.upstream = upstream;
        this.warmTask = warmTask;
        this.current = upstream;
    }

    @Override
    public long C(j0.o_2 spec) throws U_2, j0.l, UnsupportedEncodingException, k0.b_2 {
        try {
            // A cancelled warm task fails the open before any preloaded lookup is made.
            if (this.warmTask.cancelled) {
                throw new IOException("Warm preparation cancelled");
            }
            // Serve preloaded bytes when present, otherwise wait for warm-up and read upstream
            byte[] warmedData = (byte[]) this.warmTask.preloaded.get(spec.a_3.toString());
            j0.i_2 source;
            if (warmedData != null) {
                source = new j0.d_2(warmedData);
            } else {
                source = new AwaitWarmSource(this.upstream, this.warmTask);
            }
            this.current = source;
            return source.C(spec);
        } catch (Throwable thrown) {
            // rethrow lets the IOExceptions raised here leave C even though its throws clause does
            // not list IOException.
            throw rethrow(thrown);
        }
    }

    @Override
    public void close() {
        this.current.close();
    }

    @Override
    public Map p() {
        return this.current.p();
    }

    @Override
    public void B(G_2 listener) {
        // Listeners are registered on upstream only, so transfers served from preloaded bytes are
        // not reported to them.
        this.upstream.B(listener);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return this.current.read(buffer, offset, length);
    }

    @Override
    public Uri D() {
        return this.current.D();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
