// Stand-in for AndroidX's ViewCompat insets lookup (outside code): the root window insets of a view,
// or null while it is not attached.
package insets;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {}

    public static RootInsets getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new RootInsets(insets);
    }
}
