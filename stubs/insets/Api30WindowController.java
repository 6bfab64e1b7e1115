// Stand-in for AndroidX's insets controller from API 30 (outside code): hands on to the platform's
// WindowInsetsController, whose status (1) and navigation (2) bar types match the ones used here.
package insets;

import android.view.Window;
import controller.SystemBarsController;
import decor.DecorViewHelper;
import platform.InsetsControllerWrapper;

public class Api30WindowController extends SystemBarsController {
    protected final InsetsControllerWrapper wrapper;

    public Api30WindowController(Window window, DecorViewHelper decor) {
        this.wrapper = new InsetsControllerWrapper(window.getInsetsController());
    }

    @Override
    public void hide(int types) {
        wrapper.controller.hide(types);
    }

    @Override
    public void show(int types) {
        wrapper.controller.show(types);
    }

    @Override
    public int getSystemBarsBehavior() {
        return wrapper.controller.getSystemBarsBehavior();
    }

    @Override
    public void setSystemBarsBehavior(int behavior) {
        wrapper.controller.setSystemBarsBehavior(behavior);
    }
}
