// Stand-in for AndroidX's insets controller below API 26 (outside code): works through the decor
// view's system UI visibility flags.
package insets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import controller.SystemBarsController;
import decor.DecorViewHelper;

public class LegacyWindowController extends SystemBarsController {
    protected final Window window;
    protected final DecorViewHelper decor;

    public LegacyWindowController(Window window, DecorViewHelper decor) {
        this.window = window;
        this.decor = decor;
    }

    private void setFlags(int flags, boolean on) {
        View view = decor.view;
        int visibility = view.getSystemUiVisibility();
        view.setSystemUiVisibility(on ? visibility | flags : visibility & ~flags);
    }

    /**
     * In hide and show, only the status (1) and navigation (2) bits act here; AndroidX's legacy
     * controller also hides or shows the soft keyboard for the IME type.
     */
    @Override
    public void hide(int types) {
        if ((types & 1) != 0) {
            setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN, true);
        }
        if ((types & 2) != 0) {
            setFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
        }
    }

    @Override
    public void show(int types) {
        if ((types & 1) != 0) {
            setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN, false);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if ((types & 2) != 0) {
            setFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, false);
        }
    }

    @Override
    public int getSystemBarsBehavior() {
        int visibility = decor.view.getSystemUiVisibility();
        if ((visibility & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0) {
            return 2;
        }
        return (visibility & View.SYSTEM_UI_FLAG_IMMERSIVE) != 0 ? 1 : 0;
    }

    @Override
    public void setSystemBarsBehavior(int behavior) {
        setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, false);
        if (behavior == 1) {
            setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE, true);
        } else if (behavior == 2) {
            setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
        }
    }
}
