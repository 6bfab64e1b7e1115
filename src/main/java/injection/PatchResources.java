package injection;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.File;

/** Resources whose AssetManager reads the assets of a patch's package.zip. */
public final class PatchResources {
    public final Resources resources;
    /** Where the patch's Flutter assets lie in those assets, e.g. hot_update/v3/flutter_assets. */
    public final String assetsPath;

    public PatchResources(Context context, String assetsPath, File packageZip) throws ReflectiveOperationException {
        this.assetsPath = assetsPath;
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, packageZip.getAbsolutePath());
        Resources base = context.getResources();
        resources = new Resources(assets, base.getDisplayMetrics(), base.getConfiguration());
    }
}
