// Stand-in for Firebase Crashlytics (a service stand-in): not served by any registry here. Only
// the members that the app calls.
package com.google.firebase.crashlytics;

/** Crash reporting; the stand-in reports nowhere. */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
