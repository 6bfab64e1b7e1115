// Stand-in for two library helpers (outside code): a text view with its watcher (a, b), and (kind 9) the default
// GL objects provider, which hands on to EGL14 and GLES20.
package x1;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

public class m_2 {
    public Object a;
    public Object b;

    public m_2() {
    }

    public m_2(int kind) {
    }

    public EGLContext D(EGLDisplay display, int version, int[] configAttributes) throws g0.q_2 {
        EGLContext context = EGL14.eglCreateContext(display, g0.b_2.a(display, configAttributes), EGL14.EGL_NO_CONTEXT,
                new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, version, EGL14.EGL_NONE}, 0);
        if (context == null || context.equals(EGL14.EGL_NO_CONTEXT)) {
            throw new g0.q_2("eglCreateContext failed");
        }
        return context;
    }

    public d0.u_2 E(int texId, int width, int height) {
        int[] fbo = new int[1];
        GLES20.glGenFramebuffers(1, fbo, 0);
        return new d0.u_2(texId, fbo[0], width, height);
    }

    public EGLSurface l(EGLDisplay display, Object surface, int colorTransfer, boolean isEncoderInputSurface)
            throws g0.q_2 {
        return EGL14.eglCreateWindowSurface(display, g0.b_2.a(display, g0.b_2.RGBA_8888), surface,
                new int[] {EGL14.EGL_NONE}, 0);
    }
}
