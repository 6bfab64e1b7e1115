package hotupdate;

import injection.PatchResources;

import java.util.concurrent.ExecutorService;

import loader.InjectorDelegate;

/** The engine's loader with the running patch's assets; the APK's when no patch runs. */
public final class HotUpdateInjector extends InjectorDelegate {
    public final PatchResources patch;
    public final ResolvedAssets assets;

    public HotUpdateInjector(ExecutorService executor, PatchResources patch, ResolvedAssets assets) {
        super(executor);
        this.patch = patch;
        this.assets = assets;
    }

    @Override
    public String findAppBundlePath() {
        return patch == null ? super.findAppBundlePath() : patch.assetsPath;
    }
}
