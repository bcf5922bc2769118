// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (Firebase Remote Config is not served by Maven
// Central): holds the default FirebaseRemoteConfig instance of the app.
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig defaultInstance;

    public RemoteConfigComponent(Context context) {
        this.defaultInstance = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig getDefault() {
        return defaultInstance;
    }
}
