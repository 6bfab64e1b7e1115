// Stand-in for a GL texture with its framebuffer (outside code): its width (c).
package d0;

public class u_2 {
    public final int c;

    public u_2(int texId, int fboId, int width, int height) {
        c = width;
    }
}
