// Stand-in for AndroidX's window layout helpers (outside code): sets the display cutout mode.
package layout;

import android.view.WindowManager;

public final class LayoutParamsHelper {
    private LayoutParamsHelper() {}

    /** Lets content reach into the cutout on the short edges. */
    public static void enableCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void restoreCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
