/*
 * Exercises the hot update method channel end to end: each test launches the main activity, sends
 * calls through its engine's messenger and pumps the main looper until the reply arrives. Patches
 * supplies keys, trusted config, signed packages and restarts. A loopback HttpServer serves
 * packages and records every request's Authorization header, so replies, progress events and the
 * state after a restart can all be checked.
 */
package hotupdate;

import static hotupdate.Patches.keys;
import static hotupdate.Patches.pack;
import static hotupdate.Patches.restart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import M3.BinaryMessenger;
import M3.o_2;
import android.os.Build;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import com.taldeno.crbikiyh.MainActivity;
import injection.InjectorBuilder;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HotUpdateChannelTest {
    private KeyPair keys;
    private JSONObject config;
    private BinaryMessenger messenger;
    /**
     * Receives each event sent on hot_update/events in arrival order; each one is read as a map
     * with a phase key.
     */
    private final List<Object> events = new ArrayList<>();
    private HttpServer server;
    /**
     * One Authorization value per request the server handles, so a redirect followed to its target
     * adds two.
     */
    private final List<String> authorizations = new ArrayList<>();

    @Before
    public void launch() throws Exception {
        keys = keys();
        config = Patches.trust(keys);
        messenger = Robolectric.buildActivity(MainActivity.class).setup().get().engine.messenger;
        messenger.listen("hot_update/events", null, events);
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server at once and frees its port.
            server.stop(0);
        }
    }

    /**
     * Waits at most 2000 rounds of idling the main looper and sleeping 5 ms, about 10 seconds, so
     * work posted to the main looper can run and reply; the assertion fails the test if no reply
     * came.
     */
    private o_2 call(String method, Object arguments) throws Exception {
        o_2 reply = messenger.invokeMethod("hot_update", method, arguments);
        for (int i = 0; i < 2000 && !reply.replied; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(reply.replied);
        return reply;
    }

    /**
     * Arguments alternate key and value, e.g. args("a", 1, "b", null) gives {a=1, b=null}; an odd
     * count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private String serve(String path, byte[] body) throws Exception {
        // One server per test, bound to loopback on a port the system picks and started on the
        // first call; later calls only add paths.
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
        }
        server.createContext(path, exchange -> {
            authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
            // A null body turns the path into a 302 redirect to /v2.zip with no body, so the
            // client must follow it to get a package.
            if (body == null) {
                exchange.getResponseHeaders().add("Location", "/v2.zip");
                exchange.sendResponseHeaders(302, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private o_2 download(String id, String url) throws Exception {
        return call("download", args("patchId", id, "packageUrl", url, "headers", args("Authorization", "Bearer t")));
    }

    @Test
    public void statusAnswersTheStatusMap() throws Exception {
        Map<String, Object> expected = args("runningPatchId", null, "pendingPatchId", null, "failedPatchIds", Collections.emptyList(),
                "baseBuild", "1", "abi", "arm64-v8a", "releaseMode", true, "startupConfirmed", true, "lastRollback", null);
        assertEquals(expected, call("status", null).value);
        // A 64-bit process on a device with no 64-bit ABI.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"armeabi-v7a"});
        assertEquals("unsupported_abi", call("status", null).errorCode);
    }

    @Test
    public void confirmEndsTheTrialOfTheRunningPatch() throws Exception {
        // Stores v1 as a finished download and marks it pending, so the restart runs it on trial.
        Patches.store("v1", pack("v1", keys, false));
        Patches.writeState(new JSONObject().put("pending", "v1"));
        restart(config);
        // Both identity ids must name the running patch; a mismatched id and a non-string id each
        // fail without confirming.
        assertEquals("identity_mismatch", call("confirm", args("compiledPatchId", "v1", "resourcePatchId", "v0")).errorCode);
        assertEquals("internal_error", call("confirm", args("compiledPatchId", 1)).errorCode);
        Map<?, ?> status = (Map<?, ?>) call("confirm", args("compiledPatchId", "v1", "resourcePatchId", "v1")).value;
        assertEquals("v1", status.get("runningPatchId"));
        assertEquals(true, status.get("startupConfirmed"));
        restart(config);
        assertEquals("v1", HotUpdateController.runningPatchId);
        assertFalse(HotUpdateController.state.has("lastRollback"));
    }

    @Test
    public void downloadStagesSignedPackageAndNextStartRunsIt() throws Exception {
        serve("/v2.zip", pack("v2", keys, false));
        // The client is given the redirect URL, so /moved and then /v2.zip are requested, each
        // carrying the header.
        o_2 reply = download("v2", serve("/moved", null));
        assertEquals(args("patchId", "v2", "phase", "ready"), reply.value);
        assertEquals(Arrays.asList("Bearer t", "Bearer t"), authorizations);
        List<Object> phases = new ArrayList<>();
        for (Object event : events) {
            phases.add(((Map<?, ?>) event).get("phase"));
        }
        assertEquals("downloading", phases.get(0));
        // Only the first phase and the last two are fixed; the events between them are not
        // checked.
        assertEquals(Arrays.asList("verifying", "ready"), phases.subList(phases.size() - 2, phases.size()));
        assertEquals("v2", ((Map<?, ?>) call("status", null).value).get("pendingPatchId"));
        restart(config);
        assertEquals("v2", HotUpdateController.runningPatchId);
        assertTrue(InjectorBuilder.instance.loader.shellArgs[0].endsWith("/v2/libapp.so"));
    }

    @Test
    public void downloadRejectsBadIdAndTamperedPackages() throws Exception {
        // A path-like id fails as a bad request; v3's library is changed after signing, and v4 is
        // signed by a fresh pair that the config does not trust.
        assertEquals("invalid_request", download("../v2", serve("/v2.zip", pack("v2", keys, false))).errorCode);
        assertEquals("checksum_invalid", download("v3", serve("/v3.zip", pack("v3", keys, true))).errorCode);
        assertEquals("signature_invalid", download("v4", serve("/v4.zip", pack("v4", keys(), false))).errorCode);
        assertNull(((Map<?, ?>) call("status", null).value).get("pendingPatchId"));
    }
}
