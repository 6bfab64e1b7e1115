// Stand-in for the media library's parsable bit array (outside code): reads bits of b from a bit position.
package L0;

public class M {
    public byte[] b;
    private int position;

    public M(byte[] data) {
        b = data;
    }

    /** Sets the bit position. */
    public void q(int bitPosition) {
        position = bitPosition;
    }

    /** Reads count bits, most significant first. */
    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, position++) {
            value = value << 1 | (b[position >> 3] >> (7 - (position & 7))) & 1;
        }
        return value;
    }

    /** Skips count bits. */
    public void t(int count) {
        position += count;
    }
}
