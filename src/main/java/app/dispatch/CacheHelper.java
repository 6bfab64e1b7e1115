package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k0.c_2;

public abstract class CacheHelper {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String buildCacheKey(String namespace, String url) throws NoSuchAlgorithmException {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = new Uri.Builder();
        String encodedPath = uri.getEncodedPath();
        builder.encodedPath(encodedPath != null ? encodedPath : "");
        // auth_key is left out of the hashed query
        List<String> queryNames = new ArrayList<>();
        for (String queryName : uri.getQueryParameterNames()) {
            if (!"auth_key".equals(queryName)) {
                queryNames.add(queryName);
            }
        }
        for (String queryName : kotlin.collections.CollectionsKt.sorted(queryNames)) {
            for (String queryValue : uri.getQueryParameters(queryName)) {
                builder.appendQueryParameter(queryName, queryValue);
            }
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        String keyString = namespace + "\u0000" + builder.build();
        byte[] hashBytes = digest.digest(keyString.getBytes(kotlin.text.Charsets.UTF_8));
        return "key-v2:" + kotlin.collections.ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", new MappingFunction(0));
    }

    // Returns the cached 16-byte header for the url, or null if it is missing or has another length.
    public static byte[] readHeader(Context context, String cacheKeyPrefix, String url, byte[] asset)
            throws NoSuchAlgorithmException {
        if (cacheKeyPrefix.length() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String cacheKey = buildCacheKey(cacheKeyPrefix, url);
        k0.s_2 cache = CacheProvider.INSTANCE.getCache(context.getApplicationContext());
        PlayerCacheKeyFactory cacheKeyFactory = new PlayerCacheKeyFactory(cacheKey, 0);
        ByteArrayDataSourceFactory byteArrayDataSourceFactory = asset != null
                ? new ByteArrayDataSourceFactory(asset)
                : null;
        j0.i_2 upstreamDataSource = byteArrayDataSourceFactory != null
                ? byteArrayDataSourceFactory.o()
                : null;
        c_2 cacheWriteDataSinkFactory = upstreamDataSource != null
                ? new c_2(cache, 5242880L)
                : null;
        k0.d_2 cacheDataSource = new k0.d_2(
                cache,
                upstreamDataSource,
                new j0.v_2(false),
                cacheWriteDataSinkFactory,
                cacheKeyFactory,
                1,
                null
        );
        try {
            Map<String, String> requestHeaders = Collections.emptyMap();
            Uri uri = Uri.parse(url);
            a.a_2.p(uri, "The uri must be set.");
            cacheDataSource.C(new j0.o_2(uri, 0L, 1, null, requestHeaders, 0L, -1L, null, 0));
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(16);
            byte[] temp = new byte[17];
            int read;
            while (buffer.size() <= 16 && (read = cacheDataSource.read(temp, 0, 17)) != -1) {
                buffer.write(temp, 0, read);
            }
            byte[] res = buffer.toByteArray();
            return res.length == 16 ? res : null;
        } catch (Exception e) {
            return null;
        } finally {
            cacheDataSource.close();
        }
    }
}
