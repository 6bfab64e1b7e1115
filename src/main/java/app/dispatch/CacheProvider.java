/*
 * Hands out one lazily created disk cache for the app and builds cache-backed source factories on
 * top of it. createSource gets the cache through getCache and returns null instead of throwing if
 * that fails, so callers must handle a null factory.
 */
package app.dispatch;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class CacheProvider {

    public static k0.s_2 cache;

    public static final CacheProvider INSTANCE = new CacheProvider();


    public final G0.x_2 createSource(Context context, String urlString, j0.h_2 upstreamFactory, ByteCountingListener transferListener) {
        k0.s_2 cache;
        try {
            cache = this.getCache(context.getApplicationContext());
        } catch (Exception e) {
            Log.w("HlsSegmentCache", "Cache unavailable: " + e.getClass().getSimpleName());
            return null;
        }

        G0.x_2 source = new G0.x_2();
        source.c = new j0.t_2();
        source.b = cache;
        source.e = upstreamFactory;
        source.s = transferListener;
        source.a_3 = 3;
        source.d = new PlayerCacheKeyFactory(urlString, 2);
        return source;
    }


    /**
     * Synchronized so that concurrent first calls through the same instance create only one cache.
     * Later calls return the stored object and ignore the context.
     */
    public final synchronized k0.s_2 getCache(Context context) {
        k0.s_2 cache2 = CacheProvider.cache;
        if (cache2 == null) {
            cache2 = new k0.s_2(
                    new File(context.getCacheDir(), "betterPlayerHlsSegments"),
                    new k0.p_2(1073741824L),
                    new i0.a_2(context)
            );
            CacheProvider.cache = cache2;
        }
        return cache2;
    }
}
