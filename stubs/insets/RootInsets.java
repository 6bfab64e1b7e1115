// Stand-in for AndroidX's WindowInsetsCompat (outside code): wraps the platform's window insets.
package insets;

import android.view.WindowInsets;

public final class RootInsets {
    public final WindowInsets insets;

    public RootInsets(WindowInsets insets) {
        this.insets = insets;
    }
}
