// Stand-in for a GL texture with its framebuffer (outside code): texture id (a), framebuffer id (b), width (c), height (d).
package d0;

public class u_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public u_2(int texId, int fboId, int width, int height) {
        a = texId;
        b = fboId;
        c = width;
        d = height;
    }
}
