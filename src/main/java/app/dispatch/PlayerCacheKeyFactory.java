package app.dispatch;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds the cache keys for cached media data.
 */

public final class PlayerCacheKeyFactory implements k0.g_2 {
    public final String keyPrefix;

    public final int kind;

    public PlayerCacheKeyFactory(String keyPrefix, int kind) {
        this.kind = kind;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public String b(j0.o_2 dataSpec) {
        switch (kind) {
            case 0:
                return keyPrefix;
            case 1: {
                try {
                    return CacheHelper.buildCacheKey(keyPrefix, dataSpec.a_3.toString());
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            }
            default: { // SHA-256 of the prefix and the last path segment
                String cacheKey = keyPrefix + "\u0000" + dataSpec.a_3.getLastPathSegment();
                MessageDigest digest;
                try {
                    digest = MessageDigest.getInstance("SHA-256");
                    byte[] hashBytes = digest.digest(cacheKey.getBytes(StandardCharsets.UTF_8));
                    return Base64.encodeToString(hashBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                } catch (NoSuchAlgorithmException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
