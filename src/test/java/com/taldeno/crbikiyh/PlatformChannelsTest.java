/*
 * Starts MainActivity before each test and calls its method channels through the engine's
 * messenger, the way the Dart side would. call() idles the main looper after invoking, so work
 * posted there runs, and then requires that a reply came. The tests cover fullscreen insets,
 * opening a chat file through a view intent, reading build info from package data, and listing
 * network transports. Each also checks its error and notImplemented paths.
 */
package com.taldeno.crbikiyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import M3.BinaryMessenger;
import M3.o_2;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.WindowInsets;
import android.view.WindowManager;
import app.platform.PlaybackWindowState;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class PlatformChannelsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private BinaryMessenger messenger;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the engine and its
        // messenger exist.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        messenger = activity.engine.messenger;
    }

    private o_2 call(String channel, String method, Object arguments) {
        o_2 reply = messenger.invokeMethod(channel, method, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reply.replied);
        return reply;
    }

    private int behavior() {
        return activity.getWindow().getInsetsController().getSystemBarsBehavior();
    }

    private boolean barVisible(int type) {
        return activity.getWindow().getDecorView().getRootWindowInsets().isVisible(type);
    }

    @Test
    public void landscapeFullscreenSavesOnceReappliesOnResumeAndRestores() {
        // These values before fullscreen must end up in the saved state and come back when
        // fullscreen is turned off.
        int cutoutBefore = activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
        int behaviorBefore = behavior();
        assertNull(call("landscape_fullscreen", "setLandscapeFullscreen", true).value);
        PlaybackWindowState saved = activity.savedInsetsState;
        // The saved state holds the earlier cutout mode, 3, and the earlier behavior.
        assertEquals(new PlaybackWindowState(cutoutBefore, 3, behaviorBefore), saved);
        assertEquals(2, behavior());
        assertFalse(barVisible(WindowInsets.Type.statusBars()) || barVisible(WindowInsets.Type.navigationBars()));
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // A second true call must keep the first saved state; overwriting it would save fullscreen
        // values, which the restore would then bring back.
        call("landscape_fullscreen", "setLandscapeFullscreen", true);
        assertSame(saved, activity.savedInsetsState);

        // Changing the behavior and then cycling pause and resume shows that resume reapplies
        // fullscreen.
        activity.getWindow().getInsetsController().setSystemBarsBehavior(1);
        controller.pause().resume();
        assertEquals(2, behavior());

        // Turning fullscreen off clears the saved state and restores the behavior, the cutout mode
        // and both bars.
        call("landscape_fullscreen", "setLandscapeFullscreen", false);
        assertNull(activity.savedInsetsState);
        assertEquals(behaviorBefore, behavior());
        assertEquals(cutoutBefore, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertTrue(barVisible(WindowInsets.Type.statusBars()) && barVisible(WindowInsets.Type.navigationBars()));

        // A non-boolean argument answers invalid_argument, and an unknown method answers
        // notImplemented.
        assertEquals("invalid_argument", call("landscape_fullscreen", "setLandscapeFullscreen", "yes").errorCode);
        assertTrue(call("landscape_fullscreen", "toggle", true).notImplemented);
    }

    @Test
    public void openChatFileStartsViewIntentThroughFileProvider() throws Exception {
        // The file lies at chat/report under the files dir, and the content URI below mirrors it
        // as files/chat/report.
        File file = new File(activity.getFilesDir(), "chat/report");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("path", file.getPath());
        arguments.put("fileName", "report.pdf");
        // The MIME type comes from fileName, since the path itself has no extension.
        assertEquals(Boolean.TRUE, call("chat_file", "open", arguments).value);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://com.taldeno.crbikiyh.chatfileprovider/files/chat/report", intent.getData().toString());
        assertEquals("application/pdf", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With activity checking on and nothing to handle the intent, open answers false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(Boolean.FALSE, call("chat_file", "open", arguments).value);

        // A blank path answers chat_file_missing, while a path to a file that does not exist
        // answers chat_file_unavailable.
        assertEquals("chat_file_missing", call("chat_file", "open", Collections.singletonMap("path", " ")).errorCode);
        arguments.put("path", new File(activity.getFilesDir(), "gone.pdf").getPath());
        assertEquals("chat_file_unavailable", call("chat_file", "open", arguments).errorCode);
        assertTrue(call("chat_file", "share", arguments).notImplemented);
    }

    @Test
    public void installedBuildInfoReadsPackageAndMetaData() throws Exception {
        // Values come from the package info and its metadata; channel and inviteCode come back as
        // empty strings here.
        Map<?, ?> info = (Map<?, ?>) call("installed_build_info", "getInstalledBuildInfo", null).value;
        assertEquals("Crbikiyh", info.get("appName"));
        assertEquals("1.0.0", info.get("appVersion"));
        assertEquals("1", info.get("appBuildNumber"));
        assertEquals("base", info.get("patchId"));
        assertEquals("crbikiyh", info.get("appCode"));
        assertEquals("Crbikiyh", info.get("appNickname"));
        assertEquals("", info.get("channel"));
        assertEquals("", info.get("inviteCode"));

        // Removing APP_BUILD_NAME from the metadata makes the call fail with
        // installed_build_info_error.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.remove("APP_BUILD_NAME");
        assertEquals("installed_build_info_error", call("installed_build_info", "getInstalledBuildInfo", null).errorCode);
        assertTrue(call("installed_build_info", "other", null).notImplemented);
    }

    @Test
    public void networkCheckListsActiveTransports() {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // The only active network has internet capability and a Wi-Fi transport, so the list holds
        // just wifi.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        assertEquals(Arrays.asList("wifi"), call("network", "check", null).value);
        assertTrue(call("network", "scan", null).notImplemented);
    }
}
