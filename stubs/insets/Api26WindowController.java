// Stand-in for AndroidX's insets controller for API 26 to 29 (outside code): the legacy flags.
package insets;

import android.view.Window;
import decor.DecorViewHelper;

public class Api26WindowController extends LegacyWindowController {
    public Api26WindowController(Window window, DecorViewHelper decor) {
        super(window, decor);
    }
}
