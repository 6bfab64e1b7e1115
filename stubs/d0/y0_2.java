// Stand-in for the media player's video graph listener (outside code).
package d0;

public interface y0_2 {
    void c(int width, int height);

    void v();

    void e(float frameRate);

    void j();

    void d(long presentationTimeUs, boolean redrawn);

    void a(v0_2 error);
}
