// Stand-in for the media library's cache data source (outside code): reads a cached entry, else reads
// upstream and writes it through the sink.
package k0;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import j0.G_2;
import j0.i_2;
import j0.o_2;

public final class d_2 implements i_2 {
    private final s_2 cache;
    private final i_2 upstream;
    private final i_2 cacheRead;
    private final c_2 sink;
    private final g_2 keyFactory;
    private i_2 current;
    private Uri uri;
    private String key;
    private long length;
    private long written;
    private boolean ended;
    private boolean writing;

    // Flags are not used: every open reads the whole entry or goes upstream; only a whole read is written through.
    public d_2(s_2 cache, i_2 upstream, i_2 cacheRead, c_2 sink, g_2 keyFactory, int flags, G_2 listener) {
        this.cache = cache;
        this.upstream = upstream;
        this.cacheRead = cacheRead;
        this.sink = sink;
        this.keyFactory = keyFactory;
        if (listener != null) B(listener);
    }

    @Override
    public long C(o_2 dataSpec) throws IOException {
        uri = dataSpec.a_3;
        // The key comes from the URI alone when no key factory is given; the library's default key
        // factory prefers the data spec's own key and falls back to the URI.
        key = keyFactory != null ? keyFactory.b(dataSpec) : uri.toString();
        File file = cache.read(key);
        if (file != null) {
            current = cacheRead;
            return cacheRead.C(new o_2(Uri.fromFile(file), 0L, 1, null, dataSpec.e, dataSpec.f, dataSpec.g, key, 0));
        }
        if (upstream == null) {
            throw new b_2("Not cached: " + key);
        }
        current = upstream;
        length = upstream.C(dataSpec);
        written = 0L;
        ended = false;
        writing = sink != null && dataSpec.f == 0L && dataSpec.g == -1L;
        if (writing) {
            sink.open();
        }
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int count = current.read(buffer, offset, length);
        if (writing) {
            try {
                if (count == -1) {
                    ended = true;
                } else {
                    sink.write(buffer, offset, count);
                    written += count;
                }
            } catch (IOException e) {
                // Sink write failures surface as UncheckedIOException here; in the library, read
                // declares and throws IOException.
                throw new UncheckedIOException(e);
            }
        }
        return count;
    }

    @Override
    public void close() {
        i_2 source = current;
        boolean write = writing;
        current = null;
        uri = null;
        writing = false;
        if (source == null) return;
        source.close();
        if (write) {
            try {
                sink.close(key, ended || written == length);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public Uri D() {
        return uri;
    }

    @Override
    public void B(G_2 transferListener) {
        cacheRead.B(transferListener);
        if (upstream != null) upstream.B(transferListener);
    }
}
