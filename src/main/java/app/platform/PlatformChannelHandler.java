/*
 * Answers platform method calls for one of three handlers, picked by the kind given at
 * construction. Kind 0 builds an intent through ChatFileIntents to open a chat file, kind 1
 * switches the activity's immersive mode from a boolean argument, and any other kind returns a map
 * of installed build details. Each branch compares call.a with its one method string and answers
 * notImplemented otherwise, so an instance serves only its own method.
 */
package app.platform;

import app.keyevent.MultiTaskRunnable;

import M3.n_2;
import M3.p_2;
import M3.q_2;

import P1.a_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import app.defaults.ChatFileIntents;

import com.taldeno.crbikiyh.MainActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlatformChannelHandler implements p_2 {
    public final int kind;
    public final MainActivity activity;

    public PlatformChannelHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(n_2 call, q_2 result) {
        // Values other than 0 and 1 all fall to the default branch, so any unknown kind acts as
        // the build-info handler.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                if (!Intrinsics.areEqual(call.a, "open")) {
                    result.notImplemented();
                } else {
                    String path = (String) call.a("path");
                    // A null path, or one that fails the StringsKt.isBlank check, gets an error before any
                    // intent is built.
                    if (path == null || StringsKt.isBlank(path)) {
                        result.error("chat_file_missing", null, null);
                    } else {
                        Intent intent;
                        // Only the context lookup and intent building sit in this try; if either
                        // throws, the caller gets chat_file_unavailable and nothing is posted to
                        // the UI thread.
                        try {
                            Context applicationContext = mainActivity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            String fileName = (String) call.a("fileName");
                            // A missing fileName becomes an empty string, so openFileIntent never
                            // receives a null name.
                            if (fileName == null) {
                                fileName = "";
                            }
                            intent = ChatFileIntents.openFileIntent(applicationContext, path, fileName);
                        } catch (Exception e) {
                            result.error("chat_file_unavailable", null, null);
                            return;
                        }
                        // The result goes to the runnable, so a successful open is answered from
                        // the UI thread, not inside this method.
                        mainActivity.runOnUiThread(new MultiTaskRunnable(mainActivity, result, intent, 7));
                    }
                }
                break;
            case 1:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                // The argument is read before the method name is checked; a non-Boolean or absent
                // argument becomes null and is rejected only for setLandscapeFullscreen.
                Object argument = call.b;
                Boolean landscape = argument instanceof Boolean ? (Boolean) argument : null;
                if (!Intrinsics.areEqual(call.a, "setLandscapeFullscreen")) {
                    result.notImplemented();
                } else if (landscape == null) {
                    result.error("invalid_argument", "Expected a boolean", null);
                } else {
                    // The Boolean unboxes here, and the null case was already answered, so
                    // unboxing cannot throw.
                    mainActivity2.setImmersive(landscape);
                    result.success(null);
                }
                break;
            default:
                MainActivity mainActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                if (!Intrinsics.areEqual(call.a, "getInstalledBuildInfo")) {
                    result.notImplemented();
                } else {
                    // Any failure below, including a missing APP_BUILD_NAME or a failed
                    // PackageManager lookup, is reported as installed_build_info_error with the
                    // exception message.
                    try {
                        PackageInfo packageInfo = mainActivity3.getPackageManager().getPackageInfo(mainActivity3.getPackageName(), 0);
                        // GET_META_DATA asks for the manifest meta-data. Without it, metaData is null.
                        BaseBundle bundle = mainActivity3.getPackageManager().getApplicationInfo(mainActivity3.getPackageName(), PackageManager.GET_META_DATA).metaData;
                        String appName = bundle != null ? bundle.getString("APP_BUILD_NAME") : null;
                        // APP_BUILD_NAME is the one required entry; a null or blank value aborts
                        // the reply, while other entries fall back to empty strings.
                        if (appName == null || StringsKt.isBlank(appName)) {
                            throw new IllegalStateException("Missing APP_BUILD_NAME in installed APK");
                        }
                        // APP_PATCH_ID holds a resource id and reads 0 when absent; 0 gives an
                        // empty patchId, any other id is resolved through
                        // getResources().getString.
                        int patchResId = bundle != null ? bundle.getInt("APP_PATCH_ID", 0) : 0;
                        // On API 28 and above getLongVersionCode is used, older releases read the
                        // int versionCode; a version code of 42 becomes "42".
                        String buildNumber = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
                        String appVersion = packageInfo.versionName == null ? "" : packageInfo.versionName;
                        String patchId;
                        if (patchResId == 0) {
                            patchId = "";
                        } else {
                            patchId = mainActivity3.getResources().getString(patchResId);
                            Intrinsics.checkNotNullExpressionValue(patchId, "getString(...)");
                        }
                        String appCode;
                        if (bundle == null || (appCode = bundle.getString("APP_CODE")) == null) {
                            appCode = "";
                        }
                        String appNickname;
                        if (bundle == null || (appNickname = bundle.getString("APP_NICKNAME")) == null) {
                            appNickname = "";
                        }
                        String channel = a_2.A(mainActivity3.getApplicationContext());
                        // A null from a_2.A becomes an empty string, like the other optional
                        // fields.
                        if (channel == null) {
                            channel = "";
                        }
                        String inviteCode = "";
                        if (bundle != null) {
                            String storedInviteCode = bundle.getString("INVITE_CODE");
                            if (storedInviteCode != null) {
                                inviteCode = storedInviteCode;
                            }
                        }
                        // The map always carries these eight keys; appName is never blank, the
                        // others may be empty strings.
                        Map buildInfo = MapsKt.mapOf(new Pair[]{new Pair("appName", appName), new Pair("appVersion", appVersion), new Pair("appBuildNumber", buildNumber), new Pair("patchId", patchId), new Pair("appCode", appCode), new Pair("appNickname", appNickname), new Pair("channel", channel), new Pair("inviteCode", inviteCode)});
                        result.success(buildInfo);
                    } catch (Exception e) {
                        result.error("installed_build_info_error", e.getMessage(), null);
                    }
                }
                break;
        }
    }
}
