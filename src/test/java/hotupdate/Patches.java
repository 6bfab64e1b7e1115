/*
 * Test helpers for hot update: they make an RSA pair and trust it in the controller's shared
 * config, build signed patch zips, and lay out patch folders and state under the app's files
 * directory. They also rerun the application's startup as a new process would. pack signs a
 * manifest listing each file's size and SHA-256, so a library changed afterwards keeps a valid
 * signature but fails its hash. start ships the config as an asset inside a zip and creates a
 * fresh application on a context that serves it.
 */
package hotupdate;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Build;
import com.taldeno.crbikiyh.HotUpdateApplication;
import injection.PatchResources;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Signed patch packages and app restarts with a given config, for the hot update tests. */
final class Patches {
    static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** Trusts keys under keyId "test", allows loopback HTTP and gives the device a 64-bit ABI. */
    static JSONObject trust(KeyPair keys) throws Exception {
        // SUPPORTED_ABIS stays changed for the rest of the test; the channel test narrows it again
        // for the unsupported case.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"arm64-v8a"});
        // Edits the controller's config in place, storing the key as Base64 of its X.509 encoding
        // under "test", the keyId that pack writes.
        HotUpdateController.config.getJSONObject("publicKeys").put("test", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        // put returns the same object, so callers get the live config to pass to restarts.
        return HotUpdateController.config.put("allowLocalhostHttp", true);
    }

    /**
     * Library bytes come from the id, e.g. "lib-v1", so pack and store write the same bytes for
     * one id.
     */
    static String lib(String id) {
        return "lib-" + id;
    }

    /** A package for id signed with keys; tamper changes the library after signing. */
    static byte[] pack(String id, KeyPair keys, boolean tamper) throws Exception {
        // For example, id v1 gives assets/hot_update/v1/flutter_assets/.
        String prefix = "assets/hot_update/" + id + "/flutter_assets/";
        // Keeps zip entries and the manifest's file list in insertion order.
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("libapp.so", lib(id).getBytes(UTF_8));
        files.put(prefix + "AssetManifest.bin", id.getBytes(UTF_8));
        files.put(prefix + ".hot_update_identity.json", new JSONObject().put("patchId", id).toString().getBytes(UTF_8));
        JSONObject list = new JSONObject();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            StringBuilder hex = new StringBuilder();
            // Lowercase hex, two digits per byte, 64 characters in all.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(file.getValue())) {
                hex.append(String.format("%02x", b));
            }
            list.put(file.getKey(), new JSONObject().put("size", file.getValue().length).put("sha256", hex));
        }
        // assetsPrefix drops the 7 characters of "assets/" and the trailing slash, e.g.
        // hot_update/v1/flutter_assets.
        byte[] manifest = new JSONObject().put("schemaVersion", 2).put("keyId", "test").put("id", id)
                .put("baseBuild", "1").put("engineRevision", "engine-1").put("frameworkRevision", "framework-1")
                .put("abi", "arm64-v8a").put("assetsPrefix", prefix.substring(7, prefix.length() - 1)).put("files", list)
                .toString().getBytes(UTF_8);
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(manifest);
        // These are added after hashing, so the manifest and signature are not in the file list.
        files.put("manifest.json", manifest);
        files.put("manifest.sig", signer.sign());
        if (tamper) {
            // Flips the lowest bit of the first library byte after signing: the manifest and
            // signature stay valid, but the recorded SHA-256 no longer matches.
            files.get("libapp.so")[0] ^= 1;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue());
            }
        }
        return out.toByteArray();
    }

    static File root() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "flutter_hot_update_v1");
    }

    /** Stores a patch folder as a finished download leaves it. */
    static void store(String id, byte[] pack) throws Exception {
        File dir = new File(root(), id);
        // Only the zip and the library are written; the assets stay inside the zip.
        dir.mkdirs();
        Files.write(new File(dir, "package.zip").toPath(), pack);
        Files.write(new File(dir, "libapp.so").toPath(), lib(id).getBytes(UTF_8));
    }

    static void writeState(JSONObject state) throws Exception {
        // Every state gets baseBuild "1", the value pack's manifests carry.
        Files.write(new File(root(), "state.json").toPath(), state.put("baseBuild", "1").toString().getBytes(UTF_8));
    }

    /** Runs the application's startup again, as a new process would, reading config as its asset. */
    static void restart(JSONObject config) throws Exception {
        // Clearing the flag lets startup run again; start alone throws once it has run.
        HotUpdateController.initialized = false;
        start(config);
    }

    static void start(JSONObject config) throws Exception {
        Application base = RuntimeEnvironment.getApplication();
        // The config becomes assets/hot_update_config.json in a temporary zip that is read as an
        // asset package.
        File zip = File.createTempFile("config", ".zip", base.getCacheDir());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("assets/hot_update_config.json"));
            out.write(config.toString().getBytes(UTF_8));
        }
        AssetManager assets = new PatchResources(base, "", zip).resources.getAssets();
        Context context = new ContextWrapper(base) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        HotUpdateApplication app = new HotUpdateApplication();
        // attachBaseContext is protected, so reflection calls it, and it runs before onCreate as
        // it does on the platform.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext", ClassParameter.from(Context.class, context));
        app.onCreate();
    }
}
