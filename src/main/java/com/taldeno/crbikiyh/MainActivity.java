/*
 * A Flutter host activity that registers the app's method and event channels when the engine is
 * configured, and switches an immersive full-screen mode on and off. Entering immersive mode
 * records the current cutout mode, visible bars and bar behavior once, then hides both bars.
 * Leaving restores exactly that saved state and clears it. onPostResume reapplies immersive mode
 * while a saved state exists, and the hot update plugin's attached flag follows the engine's
 * configure and clean-up calls.
 */
package com.taldeno.crbikiyh;

import M3.BinaryMessenger;
import M3.EventChannel;
import M3.MethodChannel;

import activity.FlutterEngine;
import activity.HostActivity;

import controller.SystemBarsController;

import decor.DecorViewHelper;

import insets.Api26WindowController;
import insets.Api30WindowController;
import insets.Api35WindowController;
import insets.LegacyWindowController;
import insets.RootInsets;
import insets.WindowInsetsHelper;

import platform.InsetsControllerWrapper;

import layout.LayoutParamsHelper;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import android.net.ConnectivityManager;

import app.dispatch.MediaCacheChannelHandler;
import app.media.cache.ThumbnailChannelHandler;
import app.platform.PlatformChannelHandler;
import app.platform.PlaybackWindowState;

import hotupdate.HotUpdatePlugin;

import imagepicker.ImagePickerHelper;

public final class MainActivity extends HostActivity {
    public static final int NONE;
    public InsetsControllerWrapper windowController;
    /**
     * Non-null while immersive mode is on, and holds the window settings to restore on exit.
     */
    public PlaybackWindowState savedInsetsState;

    static {
        NONE = 0;
    }

    public final void setImmersive(boolean immersive) {
        PlaybackWindowState saved = this.savedInsetsState;
        // Turning immersive mode off with nothing saved does nothing, so repeated off calls have
        // no effect.
        if (immersive || saved != null) {
            View decorView = getWindow().getDecorView();
            Window window = getWindow();
            DecorViewHelper decorViewHelper = new DecorViewHelper(decorView);
            int sdk = Build.VERSION.SDK_INT;
            SystemBarsController controller;
            if (sdk >= 35) {
                controller = new Api35WindowController(window, decorViewHelper);
            } else if (sdk >= 30) {
                controller = new Api30WindowController(window, decorViewHelper);
            } else if (sdk >= 26) {
                controller = new Api26WindowController(window, decorViewHelper);
            } else {
                controller = new LegacyWindowController(window, decorViewHelper);
            }
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            if (immersive) {
                // State is captured only on the first entry, so reentering from onPostResume
                // cannot overwrite the original settings with the already hidden ones.
                if (saved == null) {
                    // Bar visibility comes from the root window insets when they exist, otherwise
                    // from the legacy system UI flags and the window's fullscreen flag.
                    RootInsets rootInsets = WindowInsetsHelper.getRootInsets(decorView);
                    int systemUiVisibility = decorView.getSystemUiVisibility();
                    // Bit 1: status bar visible, bit 2: navigation bar visible
                    int statusBarVisible = rootInsets != null ? rootInsets.insets.isVisible(1) ? 1 : 0
                            : (systemUiVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && (layoutParams.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0 ? 1 : 0;
                    boolean navigationBarVisible = true;
                    if (rootInsets != null) {
                        navigationBarVisible = rootInsets.insets.isVisible(2);
                    } else if ((systemUiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
                        navigationBarVisible = false;
                    }
                    // Example: status bar shown and navigation bar hidden gives visibleBars 1 | 0
                    // = 1, and both shown gives 3; below API 28 the default cutout mode is stored.
                    this.savedInsetsState = new PlaybackWindowState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? layoutParams.layoutInDisplayCutoutMode : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT,
                            statusBarVisible | (navigationBarVisible ? 2 : 0), controller.getSystemBarsBehavior());
                }
                // Changed layout params only take effect once they are written back with
                // setAttributes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    LayoutParamsHelper.enableCutoutMode(layoutParams);
                    getWindow().setAttributes(layoutParams);
                }
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                // Mask 3 covers both bar bits, so the status and navigation bars are both hidden,
                // and a swipe shows them transiently.
                controller.hide(3);
                return;
            }
            if (saved != null) {
                this.savedInsetsState = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    LayoutParamsHelper.restoreCutoutMode(layoutParams, saved.cutoutMode);
                    getWindow().setAttributes(layoutParams);
                }
                controller.setSystemBarsBehavior(saved.behavior);
                int visibleBars = saved.visibleBars;
                controller.show(visibleBars);
                // Bars that were visible are shown and the rest hidden; for example visibleBars 1
                // gives show(1) and hide(~1 & 3), which is hide(2).
                controller.hide(~visibleBars & 3);
            }
        }
    }

    /**
     * Kept so that cleanUpFlutterEngine clears the attached flag on the same instance.
     */
    public HotUpdatePlugin hotUpdatePlugin;

    /** Registers the channel handlers that Dart calls. */
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        BinaryMessenger messenger = flutterEngine.messenger;
        // The three PlatformChannelHandler channels share one class and differ only in the integer
        // passed in, and each channel name has to match the name used on the Dart side.
        new MethodChannel(messenger, "chat_file").setMethodCallHandler(new PlatformChannelHandler(this, 0));
        new MethodChannel(messenger, "landscape_fullscreen").setMethodCallHandler(new PlatformChannelHandler(this, 1));
        new MethodChannel(messenger, "installed_build_info").setMethodCallHandler(new PlatformChannelHandler(this, 2));
        new MethodChannel(messenger, "network").setMethodCallHandler(new ImagePickerHelper(1, new T1.e_2(getSystemService(ConnectivityManager.class))));
        new MethodChannel(messenger, "media_cache").setMethodCallHandler(new MediaCacheChannelHandler(this));
        new MethodChannel(messenger, "thumbnails").setMethodCallHandler(new ThumbnailChannelHandler(this));
        // A single plugin instance serves both the hot_update method channel and its event stream.
        hotUpdatePlugin = new HotUpdatePlugin();
        new MethodChannel(messenger, "hot_update").setMethodCallHandler(hotUpdatePlugin);
        new EventChannel(messenger, "hot_update/events").setStreamHandler(hotUpdatePlugin);
        // attached is set only after both hot update channels are registered.
        hotUpdatePlugin.attached = true;
    }

    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
        // This relies on configureFlutterEngine having created the plugin first.
        hotUpdatePlugin.attached = false;
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Resuming in immersive mode reapplies it, and because savedInsetsState is already set,
        // the settings saved originally are kept.
        if (this.savedInsetsState != null) {
            setImmersive(true);
        }
    }
}
