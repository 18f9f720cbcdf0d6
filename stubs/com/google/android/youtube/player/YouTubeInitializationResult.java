// Stand-in for the YouTube Android Player API (a device and renderer stand-in): not served by any
// registry here. Only the members that the app calls.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/** Why a player or thumbnail view could not start. */
public enum YouTubeInitializationResult {
    SUCCESS(false),
    /** The device lacks the YouTube app, which plays for the API: the user can install it. */
    SERVICE_MISSING(true),
    INTERNAL_ERROR(false);

    static final String SERVICE_PACKAGE = "com.google.android.youtube";
    private final boolean userRecoverable;

    YouTubeInitializationResult(boolean userRecoverable) {
        this.userRecoverable = userRecoverable;
    }

    public boolean isUserRecoverableError() {
        return userRecoverable;
    }

    /** A dialog whose button asks the store for the YouTube app, its result going to requestCode. */
    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage(name())
                .setPositiveButton("Install", (dialog, which) -> activity.startActivityForResult(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SERVICE_PACKAGE)),
                        requestCode))
                .create();
    }

    /** Later on the main thread, as the service answers: SUCCESS where the device has the app. */
    static void check(Context context, final Callback callback) {
        YouTubeInitializationResult result = SUCCESS;
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            result = SERVICE_MISSING;
        }
        final YouTubeInitializationResult answer = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.answer(answer));
    }

    interface Callback {
        void answer(YouTubeInitializationResult result);
    }
}
