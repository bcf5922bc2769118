// Stand-in for com.google.firebase.FirebaseApp (Firebase Remote Config, which needs it here, is not served by Maven
// Central). The default app is set up from the running application on first use, as the Firebase init provider
// would do at start; get(RemoteConfigComponent.class) is the only component it hands out.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final RemoteConfigComponent remoteConfigComponent;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.remoteConfigComponent = new RemoteConfigComponent(applicationContext);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> component) {
        if (component == RemoteConfigComponent.class) {
            return (T) remoteConfigComponent;
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
