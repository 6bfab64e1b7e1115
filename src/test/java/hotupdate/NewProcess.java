package hotupdate;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test's application stands for a new process, but Robolectric keeps static state between
 * tests; the hot update startup, which runs once per process, is made new before each one.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        HotUpdateController.initialized = false;
    }
}
