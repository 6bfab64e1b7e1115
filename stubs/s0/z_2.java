// Stand-in for the media player's DRM response (outside code): holds the response bytes.
package s0;

public class z_2 {
    public final byte[] a;

    public z_2(byte[] data) {
        a = data;
    }
}
