package hotupdate;

import android.content.res.AssetManager;

/** The assets the engine reads: the patch's, or null for the APK's own. */
public final class ResolvedAssets {
    public final AssetManager assets;

    public ResolvedAssets(AssetManager assets) {
        this.assets = assets;
    }
}
