// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served by Maven Central). Nothing is sent:
// recorded exceptions and the user id are only logged.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "recorded exception", throwable);
    }

    public void log(String message) {
        Log.i("Crashlytics", message);
    }

    public void setUserId(String identifier) {
        Log.i("Crashlytics", "user id " + identifier);
    }
}
