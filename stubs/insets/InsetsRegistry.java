// Stand-in for AndroidX's per-view insets registry (outside code).
package insets;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private InsetsRegistry() {}
}
