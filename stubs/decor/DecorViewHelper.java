// Stand-in for AndroidX's soft keyboard/decor helper (outside code): holds the window's decor view.
package decor;

import android.view.View;

public final class DecorViewHelper {
    public final View view;

    public DecorViewHelper(View view) {
        this.view = view;
    }
}
