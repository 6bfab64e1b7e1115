// Stand-in for the media library's byte array data source (outside code): serves the array it holds.
package j0;

import android.net.Uri;

public final class d_2 extends c_2 {
    private final byte[] data;
    private Uri uri;
    private int position;
    private int remaining;

    public d_2(byte[] data) {
        super(false);
        this.data = data;
    }

    @Override
    public long C(o_2 dataSpec) throws l {
        uri = dataSpec.a_3;
        initializing(dataSpec);
        if (dataSpec.f > data.length) {
            throw new l("Position out of range: " + dataSpec.f);
        }
        position = (int) dataSpec.f;
        remaining = data.length - position;
        if (dataSpec.g != -1L) {
            remaining = (int) Math.min(remaining, dataSpec.g);
        }
        started(dataSpec);
        return dataSpec.g != -1L ? dataSpec.g : remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) return 0;
        if (remaining == 0) return -1;
        int count = Math.min(length, remaining);
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
        remaining -= count;
        transferred(count);
        return count;
    }

    @Override
    public void close() {
        uri = null;
        ended();
    }

    @Override
    public Uri D() {
        return uri;
    }
}
