// Stand-in for the media library's cache data sink (outside code): writes through to a cache entry.
package k0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class c_2 {
    private final s_2 cache;
    private File file;
    private FileOutputStream output;

    // Entries are kept whole in one file, so the fragment size is not used.
    public c_2(s_2 cache, long fragmentSize) {
        this.cache = cache;
    }

    void open() throws IOException {
        file = cache.startWrite();
        output = new FileOutputStream(file);
    }

    void write(byte[] buffer, int offset, int length) throws IOException {
        output.write(buffer, offset, length);
    }

    // Commits the entry when the whole content was written, else drops it.
    void close(String key, boolean complete) throws IOException {
        output.close();
        if (complete) {
            cache.commit(key, file);
        } else {
            file.delete();
        }
    }
}
