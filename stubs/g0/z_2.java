// Stand-in for the media library's parsable byte array (outside code): reads bytes from a position up to a limit.
package g0;

public class z_2 {
    private final byte[] data;
    private final int limit;
    private int position;

    public z_2(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    /** Reads one unsigned byte. */
    public int A() {
        return data[position++] & 0xff;
    }

    /** Skips bytes. */
    public void O(int count) {
        position += count;
    }

    /** Bytes left to read. */
    public int a() {
        return limit - position;
    }

    /** Reads length bytes into buffer at offset. */
    public void k(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
