// Stand-in for the media library's GL helpers (outside code): hands on to EGL14.
package g0;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class b_2 {
    public static final int[] RGBA_8888 = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};

    /** The first config that matches the attributes. */
    public static EGLConfig a(EGLDisplay display, int[] attributes) throws q_2 {
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new q_2("eglChooseConfig failed");
        }
        return configs[0];
    }

    /** A 1x1 placeholder surface made current with the context. */
    public static EGLSurface j(EGLContext context, EGLDisplay display) throws q_2 {
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, a(display, RGBA_8888),
                new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new q_2("eglMakeCurrent failed");
        }
        return surface;
    }

    /** Releases the current context and destroys this one. */
    public static void m(EGLContext context, EGLDisplay display) {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroyContext(display, context);
    }
}
