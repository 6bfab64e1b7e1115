// Stand-in for AndroidX's insets controller from API 35 (outside code): as from API 30.
package insets;

import android.view.Window;
import decor.DecorViewHelper;

public class Api35WindowController extends Api30WindowController {
    public Api35WindowController(Window window, DecorViewHelper decor) {
        super(window, decor);
    }
}
