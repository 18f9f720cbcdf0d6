/*
 * Application subclass that runs once when the app process starts. It stores the application
 * Context in a static field and starts Crashlytics, the Audience Network ads SDK and Firebase
 * Realtime Database with disk persistence. getRequestQueue hands out a lazily built Volley
 * RequestQueue and depends on that static context.
 */
package com.example.content;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;

public class StartUp extends Application {


    private static Context context;
    private RequestQueue requestQueue;
    private static final StartUp startUp = new StartUp();
    private FirebaseDatabase mFirebaseInstance;

    public static StartUp getInstance() {
        return startUp;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Builds the queue on the first call and returns the same one afterwards; the synchronized
     * block stops two threads from each creating a queue. It reads the static context, so onCreate
     * must have run first.
     */
    public RequestQueue getRequestQueue() {
        synchronized (this) {
            if (this.requestQueue == null) {
                this.requestQueue = Volley.newRequestQueue(context);
            }
            return this.requestQueue;
        }
    }

    @Override // android.app.Application
    public void onCreate() {
        SharedPreferences prefs =
                getSharedPreferences("PREFERENCE", MODE_PRIVATE);

        boolean hasUserConsent =
                prefs.getBoolean("UserHasConsented", false);
        super.onCreate();
        // This is the application context, not an Activity, so keeping it in a static field holds
        // no screen alive.
        context = getApplicationContext();
        FirebaseCrashlytics.getInstance();

        AudienceNetworkAds.initialize(this);

        mFirebaseInstance = FirebaseDatabase.getInstance();
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }
}
