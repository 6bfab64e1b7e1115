/*
 * At application start, in the app's own process on API 30 and later, this reads the bundled
 * hot_update_config.json, checks its schema and base build, loads the saved patch state under
 * HotUpdateController.lock and picks which stored patch runs. In release builds it rolls back an
 * unconfirmed trial, promotes a pending patch, verifies the choice with fallback to the previous
 * one, saves the slots and removes stale patches. It then builds a HotUpdateInjector over the
 * patch resources and resolved assets, installs it as the single InjectorBuilder instance and
 * starts the loader, pointing it at the patch's libapp.so. Any throwable is rethrown unchecked.
 */
package com.taldeno.crbikiyh;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Looper;
import android.util.AtomicFile;
import android.util.Log;

import kotlin.collections.CollectionsKt;

import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;

import hotupdate.AssetResolver;
import hotupdate.HotUpdateController;
import hotupdate.HotUpdateInjector;
import hotupdate.ResolvedAssets;

import injection.InjectorBuilder;
import injection.PatchResources;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import loader.InjectorDelegate;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

import threads.CounterThreadFactory;

public final class HotUpdateApplication extends Application {
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Hot update setup runs only in the process named after the package and only on API 30
            // and later; any other process just gets the normal Application start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Objects.equals(Application.getProcessName(), getPackageName())) {
                // The check compares loopers, so both a background thread and a thread with no
                // looper at all fail it.
                if (!Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
                    throw new IllegalStateException("Initialize on the main thread");
                }
                // initialized is static, so a second setup in the same process fails here instead
                // of applying the state twice.
                if (HotUpdateController.initialized) {
                    throw new IllegalStateException("Hot update already initialized");
                }
                HotUpdateController.appContext = getApplicationContext();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        && !Objects.equals(Application.getProcessName(), HotUpdateController.appContext.getPackageName())) {
                    throw new IllegalStateException("Only the main application process is supported");
                }
                // A missing config asset throws, and the exception leaves onCreate through
                // sneakyThrow.
                InputStream stream = HotUpdateController.appContext.getAssets().open("hot_update_config.json");
                Charset charset = Charsets.UTF_8;
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), ConstantsKt.DEFAULT_BUFFER_SIZE);
                String configText;
                // On a read failure the reader is closed with that failure kept as the primary
                // exception, which is then rethrown; on success the reader is closed just below.
                try {
                    configText = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                reader.close();
                HotUpdateController.config = new JSONObject(configText);
                // Only schemaVersion 2 is accepted, and a missing key makes getInt throw.
                if (HotUpdateController.config.getInt("schemaVersion") != 2) {
                    throw new IllegalStateException("Check failed.");
                }
                String baseBuild = HotUpdateController.config.getString("baseBuild");
                // baseBuild must be 1 to 100 letters, digits, underscores or hyphens; for example
                // build_42 passes, while an empty string or a value containing a slash fails.
                if (!Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(baseBuild).matches()) {
                    throw new IllegalStateException("Check failed.");
                }
                // Hot updates are applied only when the app is not debuggable
                HotUpdateController.releaseMode = (HotUpdateController.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
                synchronized (HotUpdateController.lock) {
                    JSONObject savedState;
                    // A missing, unreadable or malformed state.json falls back to an empty state
                    // instead of stopping startup.
                    try {
                        File stateFile = new File(HotUpdateController.getPatchRoot(), "state.json");
                        savedState = new JSONObject(new String(new AtomicFile(stateFile).readFully(), charset));
                    } catch (Exception e) {
                        savedState = new JSONObject();
                    }
                    HotUpdateController.state = savedState;
                    // A different base build resets the stored update state
                    if (!Objects.equals(savedState.optString("baseBuild"), HotUpdateController.config.getString("baseBuild"))) {
                        // The new state holds only baseBuild, so every slot and id list saved for
                        // the old build is dropped.
                        HotUpdateController.state = new JSONObject().put("baseBuild", HotUpdateController.config.getString("baseBuild"));
                        HotUpdateController.saveState();
                    }
                    // initialized is set before any patch is chosen, so it is also true in
                    // debuggable builds, which never load a patch.
                    HotUpdateController.initialized = true;
                    if (HotUpdateController.releaseMode) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            HotUpdateController.state.put("active", "").put("previous", "").put("pending", "").put("trial", false);
                            HotUpdateController.saveState();
                            HotUpdateController.removeStalePatches();
                        } else {
                            // failed is a mutable set of ids that grows during selection and is
                            // written back as a JSON array further down.
                            Set failed = HotUpdateController.getIdSet("failed");
                            String active = HotUpdateController.state.optString("active");
                            String previous = HotUpdateController.state.optString("previous");
                            // A trial that was never confirmed healthy is rolled back
                            if (HotUpdateController.state.optBoolean("trial")) {
                                if (active.length() > 0) {
                                    failed.add(active);
                                }
                                HotUpdateController.state.put("lastRollback", "startup_unconfirmed");
                                Log.i("HotUpdate", "ROLLBACK to " + (previous.length() == 0 ? "APK" : previous));
                                active = previous;
                                previous = "";
                            }
                            // Example: active A, previous B, trial true, pending C not failed: A
                            // is marked failed and active becomes B, then C is promoted, which
                            // leaves previous B and active C.
                            String pending = HotUpdateController.state.optString("pending");
                            // A pending id that has already failed is skipped, and pending is
                            // cleared below in every case.
                            if (pending.length() > 0 && !failed.contains(pending)) {
                                previous = active;
                                active = pending;
                            }
                            if (active.length() > 0) {
                                // If the chosen patch fails verification, it is marked failed and
                                // the previous patch is checked; if that one also fails
                                // verification or was already failed, active ends up empty and the
                                // APK's own code runs.
                                try {
                                    HotUpdateController.verifyStoredPatch(active);
                                } catch (Exception e) {
                                    failed.add(active);
                                    if (previous.length() > 0 && !failed.contains(previous)) {
                                        try {
                                            HotUpdateController.verifyStoredPatch(previous);
                                        } catch (Exception e1) {
                                            previous = "";
                                        }
                                        active = previous;
                                    } else {
                                        active = "";
                                    }
                                    previous = "";
                                    HotUpdateController.state.put("lastRollback", "verification_failed");
                                }
                            }
                            // runningPatchId records the id loaded for this launch, where empty
                            // stands for the APK.
                            HotUpdateController.runningPatchId = active;
                            JSONObject updatedState = HotUpdateController.state.put("active", active).put("previous", previous).put("pending", "");
                            // A patch is on trial unless its id is already in the healthy set, and
                            // a trial flag still set at the next startup triggers the rollback
                            // above.
                            updatedState.put("failed", new JSONArray(CollectionsKt.toList(failed)))
                                    .put("trial", active.length() > 0 && !HotUpdateController.getIdSet("healthy").contains(active));
                            // The final slots are saved before removeStalePatches runs.
                            HotUpdateController.saveState();
                            HotUpdateController.removeStalePatches();
                            if (HotUpdateController.state.optBoolean("trial")) {
                                Log.i("HotUpdate", "TRIAL ".concat(active));
                            }
                            ExecutorService executor = Executors.newCachedThreadPool();
                            PatchResources patchResources;
                            // Without an active patch, patchResources and its AssetManager stay
                            // null, and those nulls go to AssetResolver and HotUpdateInjector.
                            if (active.length() == 0) {
                                patchResources = null;
                            } else {
                                // A patch's files sit under the patch root in a folder named by
                                // its id; for example id p7 gives p7/package.zip here and
                                // p7/libapp.so for the AOT library.
                                File packageZip = new File(HotUpdateController.getPatchRoot(), active.concat("/package.zip"));
                                String assetsPath = "hot_update/" + active + "/flutter_assets";
                                patchResources = new PatchResources(HotUpdateController.appContext, assetsPath, packageZip);
                            }
                            AssetManager assets;
                            if (patchResources != null) {
                                assets = patchResources.resources.getAssets();
                            } else {
                                assets = null;
                            }
                            AssetResolver assetResolver = new AssetResolver(assets);
                            ResolvedAssets resolvedAssets = assetResolver.resolve();
                            InjectorDelegate loader = new HotUpdateInjector(executor, patchResources, resolvedAssets);
                            if (executor == null) {
                                CounterThreadFactory threadFactory = new CounterThreadFactory();
                                threadFactory.count = 0;
                                executor = Executors.newCachedThreadPool(threadFactory);
                            }
                            InjectorBuilder injector = new InjectorBuilder(1, false);
                            injector.loader = loader;
                            injector.assetResolver = assetResolver;
                            injector.executorService = executor;
                            // The injector can be replaced only until it has been read, so it has
                            // to be installed before anything asks for the instance.
                            if (InjectorBuilder.instanceRead) {
                                throw new IllegalStateException("Cannot change the FlutterInjector instance once it's been read. If you're trying to dependency inject, be sure to do so at the beginning of the program");
                            }
                            InjectorBuilder.instance = injector;
                            // Initialization is started first and then completed with args, which
                            // stay null for the APK; otherwise a single flag names the patch's
                            // libapp.so by its absolute path.
                            loader.startInitialization(HotUpdateController.appContext);
                            String[] args;
                            if (active.length() == 0) {
                                args = null;
                            } else {
                                args = new String[1];
                                File library = new File(HotUpdateController.getPatchRoot(), active.concat("/libapp.so"));
                                args[0] = "--aot-shared-library-name=" + library.getAbsolutePath();
                            }
                            loader.ensureInitializationComplete(HotUpdateController.appContext, args);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves onCreate as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is and no value is ever
        // returned.
        throw (T) thrown;
    }
}
