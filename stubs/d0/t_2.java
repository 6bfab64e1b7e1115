// Stand-in for the GL objects provider (outside code).
package d0;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public interface t_2 {
    EGLContext D(EGLDisplay display, int version, int[] configAttributes) throws g0.q_2;

    u_2 E(int texId, int width, int height);

    EGLSurface I(EGLContext context, EGLDisplay display) throws g0.q_2;

    void U(EGLDisplay display);

    EGLSurface l(EGLDisplay display, Object surface, int colorTransfer, boolean isEncoderInputSurface) throws g0.q_2;
}
