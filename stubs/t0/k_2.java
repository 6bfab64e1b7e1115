// Stand-in for a media chunk (outside code): the playlist URL it came from (z).
package t0;

public class k_2 {
    public final Object z;

    public k_2(Object playlistUrl) {
        z = playlistUrl;
    }
}
