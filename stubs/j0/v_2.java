// Stand-in for the media library's file data source (outside code): reads the file the spec names.
package j0;

import android.net.Uri;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

public final class v_2 extends c_2 {
    private RandomAccessFile file;
    private Uri uri;
    private long remaining;

    public v_2(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public long C(o_2 dataSpec) throws IOException {
        uri = dataSpec.a_3;
        initializing(dataSpec);
        file = new RandomAccessFile(uri.getPath(), "r");
        if (dataSpec.f > file.length()) {
            throw new l("Position out of range: " + dataSpec.f);
        }
        file.seek(dataSpec.f);
        remaining = dataSpec.g != -1L ? dataSpec.g : file.length() - dataSpec.f;
        started(dataSpec);
        return remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) return 0;
        if (remaining == 0) return -1;
        try {
            int count = file.read(buffer, offset, (int) Math.min(length, remaining));
            if (count == -1) return -1;
            remaining -= count;
            transferred(count);
            return count;
        } catch (IOException e) {
            // Read errors come out unchecked here; the library throws a checked file data source
            // exception.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        // Close errors are dropped here, where the library rethrows them.
        try {
            if (file != null) file.close();
        } catch (IOException ignored) {
        }
        file = null;
        uri = null;
        ended();
    }

    @Override
    public Uri D() {
        return uri;
    }
}
