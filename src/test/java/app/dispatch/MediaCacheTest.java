package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import M3.n_2;
import M3.o_2;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaCacheTest {
    private Context context;
    private MediaCacheChannelHandler handler;
    private HttpServer server;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        CacheProvider.cache = null;
        handler = new MediaCacheChannelHandler(context);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private o_2 start(String method, Map<String, Object> arguments) {
        o_2 reply = new o_2();
        handler.onMethodCall(new n_2(method, arguments), reply);
        return reply;
    }

    private static o_2 await(o_2 reply) throws InterruptedException {
        for (int i = 0; i < 1000 && !reply.replied; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(reply.replied);
        return reply;
    }

    private o_2 call(String method, Map<String, Object> arguments) throws InterruptedException {
        return await(start(method, arguments));
    }

    @Test
    public void storedKeyReadsBackWithoutAuthKeyAndBadKeysFail() throws Exception {
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) key[i] = (byte) (i * 7);
        o_2 stored = call("storeKey", args("scope", "movies", "url", "https://cdn.test/v/a.ts?x=1&auth_key=one&b=2",
                "bytes", key));
        assertNull(stored.errorCode);
        assertNull(stored.value);
        o_2 read = call("readKey", args("scope", "movies", "url", "https://cdn.test/v/a.ts?b=2&auth_key=two&x=1"));
        assertArrayEquals(key, (byte[]) read.value);

        o_2 shortKey = call("storeKey", args("scope", "movies", "url", "https://cdn.test/v/b.ts", "bytes", new byte[15]));
        assertEquals("key_store_failed", shortKey.errorCode);
        o_2 never = call("readKey", args("scope", "other", "url", "https://cdn.test/v/a.ts?x=1&b=2"));
        assertNull(never.errorCode);
        assertNull(never.value);
        assertTrue(call("unknown", args()).notImplemented);
    }

    @Test
    public void preCacheCompletesStopsAtBudgetCancelsAndServesFromCache() throws Exception {
        byte[] body = new byte[20000];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        AtomicInteger hits = new AtomicInteger();
        AtomicReference<String> header = new AtomicReference<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            header.set(exchange.getRequestHeaders().getFirst("X-Token"));
            exchange.getResponseHeaders().add("Content-Type", "video/mp2t");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/v/";
        Map<String, String> headers = Collections.singletonMap("X-Token", "t1");

        Map first = (Map) call("preCache", args("url", base + "a.ts", "headers", headers, "maxBytes", 1000000, "key", "a")).value;
        assertEquals("complete", first.get("status"));
        assertEquals(20000L, first.get("downloadedBytes"));
        assertEquals(0L, first.get("cachedBytes"));
        assertEquals("t1", header.get());
        Map again = (Map) call("preCache", args("url", base + "a.ts", "headers", headers, "maxBytes", 1000000, "key", "a")).value;
        assertEquals("complete", again.get("status"));
        assertEquals(0L, again.get("downloadedBytes"));
        assertEquals(1, hits.get());

        Map budget = (Map) call("preCache", args("url", base + "b.ts", "maxBytes", 5000, "key", "b")).value;
        assertEquals("budgetReached", budget.get("status"));
        assertEquals(5000L, budget.get("downloadedBytes"));

        CountDownLatch busy = new CountDownLatch(1);
        CacheExecutors.executor.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        o_2 pending = start("preCache", args("url", base + "c.ts", "maxBytes", 1000000, "key", "c"));
        assertEquals(true, call("cancelPreCache", args("key", "c")).value);
        busy.countDown();
        assertEquals("cancelled", ((Map) await(pending).value).get("status"));
        assertNull(CacheExecutors.activeTasks.get("c"));
        assertEquals(2, hits.get());
    }

    @Test
    public void cacheKeysAndProvider() throws Exception {
        String url = "https://cdn.test/a/b/seg.ts?x=2&auth_key=secret";
        j0.o_2 spec = new j0.o_2(Uri.parse(url), 0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 0);
        assertEquals("pre", new PlayerCacheKeyFactory("pre", 0).b(spec));

        byte[] hash = MessageDigest.getInstance("SHA-256").digest("pre\u0000/a/b/seg.ts?x=2".getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder("key-v2:");
        for (byte b : hash) hex.append(String.format("%02x", b));
        assertEquals(hex.toString(), new PlayerCacheKeyFactory("pre", 1).b(spec));

        byte[] segment = MessageDigest.getInstance("SHA-256").digest("pre\u0000seg.ts".getBytes(StandardCharsets.UTF_8));
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(segment),
                new PlayerCacheKeyFactory("pre", 2).b(spec));

        File folder = new File(context.getCacheDir(), "betterPlayerHlsSegments");
        assertTrue(folder.createNewFile());
        assertNull(CacheProvider.INSTANCE.createSource(context, url, new j0.t_2(), new ByteCountingListener()));
        assertTrue(folder.delete());
        assertNotNull(CacheProvider.INSTANCE.createSource(context, url, new j0.t_2(), new ByteCountingListener()));
        assertSame(CacheProvider.cache, CacheProvider.INSTANCE.getCache(context));
    }
}
