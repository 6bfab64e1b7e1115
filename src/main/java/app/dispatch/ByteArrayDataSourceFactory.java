/*
 * Wraps one stored byte array, by reference, in a new j0.d_2 object on each o() call.
 */
package app.dispatch;

public final class ByteArrayDataSourceFactory implements j0.h_2 {
    public final byte[] data;

    public ByteArrayDataSourceFactory(byte[] data) {
        this.data = data;
    }

    @Override
    public j0.i_2 o() {
        return new j0.d_2(data);
    }
}
