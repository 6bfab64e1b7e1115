// Stand-in for the Flutter engine's injector and its builder (outside code): holds what the app installs.
package injection;

import java.util.concurrent.ExecutorService;

import loader.InjectorDelegate;

public final class InjectorBuilder {
    /** Set once the engine has read the installed instance. */
    public static boolean instanceRead;
    public static InjectorBuilder instance;
    public InjectorDelegate loader;
    public Object assetResolver;
    public ExecutorService executorService;

    public InjectorBuilder(int kind, boolean flag) {
    }
}
