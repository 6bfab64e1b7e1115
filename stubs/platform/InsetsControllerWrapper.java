// Stand-in for AndroidX's wrapper of the platform WindowInsetsController (outside code).
package platform;

import android.view.WindowInsetsController;

public final class InsetsControllerWrapper {
    public final WindowInsetsController controller;

    public InsetsControllerWrapper(WindowInsetsController controller) {
        this.controller = controller;
    }
}
