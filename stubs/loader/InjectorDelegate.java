// Stand-in for the Flutter engine's loader (outside code): keeps the shell arguments it was started with.
package loader;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class InjectorDelegate {
    public String[] shellArgs;

    public InjectorDelegate(ExecutorService executor) {
    }

    public void startInitialization(Context context) {
    }

    public void ensureInitializationComplete(Context context, String[] args) {
        this.shellArgs = args;
    }

    /** The assets folder the engine reads the Flutter assets from. */
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
