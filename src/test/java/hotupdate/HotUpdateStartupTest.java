/*
 * Checks what startup does with stored patches and the state file when Patches.restart reruns the
 * application. A pending patch becomes active on trial, and an unconfirmed trial rolls back on the
 * next start. A tampered patch falls back to the healthy one, while bad config, a second start or
 * a non-main thread stops startup. The loader's shell arguments and asset paths show which library
 * and assets were chosen.
 */
package hotupdate;

import static hotupdate.Patches.keys;
import static hotupdate.Patches.pack;
import static hotupdate.Patches.restart;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import injection.InjectorBuilder;
import java.io.File;
import java.security.KeyPair;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotUpdateStartupTest {
    private KeyPair keys;
    private JSONObject config;

    @Before
    public void trust() throws Exception {
        keys = keys();
        config = Patches.trust(keys);
    }

    /**
     * The loader's arguments after the latest startup; null when no patch library is chosen.
     */
    private static String[] shellArgs() {
        return InjectorBuilder.instance.loader.shellArgs;
    }

    @Test
    public void pendingPatchRunsOnTrialThenRollsBackUnconfirmed() throws Exception {
        Patches.store("v1", pack("v1", keys, false));
        Patches.writeState(new JSONObject().put("pending", "v1"));
        restart(config);
        JSONObject state = HotUpdateController.state;
        assertEquals("v1", state.getString("active"));
        // Pending is cleared once the patch is taken up.
        assertEquals("", state.getString("pending"));
        assertTrue(state.getBoolean("trial"));
        String library = new File(Patches.root(), "v1/libapp.so").getAbsolutePath();
        assertArrayEquals(new String[] {"--aot-shared-library-name=" + library}, shellArgs());
        HotUpdateInjector loader = (HotUpdateInjector) InjectorBuilder.instance.loader;
        assertEquals("hot_update/v1/flutter_assets", loader.findAppBundlePath());
        byte[] asset = new byte[2];
        // The two bytes read back are "v1", the manifest content pack wrote, found through the
        // loader's assets under the patch's prefix.
        loader.assets.assets.open("hot_update/v1/flutter_assets/AssetManifest.bin").read(asset);
        assertEquals("v1", new String(asset, "UTF-8"));

        // A second start with no confirm call counts as a failed trial: v1 is marked failed, its
        // folder is deleted and no patch library is passed.
        restart(config);
        state = HotUpdateController.state;
        assertEquals("", state.getString("active"));
        assertEquals("startup_unconfirmed", state.getString("lastRollback"));
        assertEquals(new JSONArray().put("v1").toString(), state.getJSONArray("failed").toString());
        assertNull(shellArgs());
        assertFalse(new File(Patches.root(), "v1").exists());
    }

    @Test
    public void patchFailingVerificationFallsBackToPrevious() throws Exception {
        Patches.store("v0", pack("v0", keys, false));
        Patches.store("v1", pack("v1", keys, true));
        // v0 is active and recorded healthy; v1 is stored tampered, so its library fails its
        // signed hash.
        Patches.writeState(new JSONObject().put("active", "v0").put("pending", "v1").put("healthy", new JSONArray().put("v0")));
        restart(config);
        JSONObject state = HotUpdateController.state;
        assertEquals("v0", state.getString("active"));
        assertEquals("verification_failed", state.getString("lastRollback"));
        assertEquals("[\"v1\"]", state.getJSONArray("failed").toString());
        assertFalse(state.getBoolean("trial"));
        assertTrue(shellArgs()[0].endsWith("/v0/libapp.so"));
    }

    @Test
    public void startupStopsOnBadConfigSecondRunAndOtherThread() throws Exception {
        // A schema version other than the packages' 2, and a base build containing a space, each
        // fail the config check.
        for (JSONObject bad : new JSONObject[] {new JSONObject(config.toString()).put("schemaVersion", 3),
                new JSONObject(config.toString()).put("baseBuild", "a b")}) {
            try {
                restart(bad);
                fail();
            } catch (IllegalStateException expected) {
                assertEquals("Check failed.", expected.getMessage());
            }
        }
        restart(config);
        // restart clears the flag first, but a plain start after it finds startup already done.
        try {
            Patches.start(config);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Hot update already initialized", expected.getMessage());
        }
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // From another thread, restart fails with its own message even though the flag is cleared;
        // the throwable is kept for checking after join.
        Thread other = new Thread(() -> {
            try {
                restart(config);
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        other.start();
        other.join();
        assertEquals("Initialize on the main thread", thrown.get().getMessage());
    }
}
