package hotupdate;

import android.content.res.AssetManager;

/** Gives the engine the assets to read: the running patch's asset manager, or none for the APK's. */
public final class AssetResolver {
    private final AssetManager assets;

    public AssetResolver(AssetManager assets) {
        this.assets = assets;
    }

    public ResolvedAssets resolve() {
        return new ResolvedAssets(assets);
    }
}
