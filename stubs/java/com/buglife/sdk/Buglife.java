// Stand-in for the Buglife bug-report SDK com.buglife.sdk.Buglife (not served by Maven Central). No report UI and
// no network: it keeps the settings and the user identifier it is given.
package com.buglife.sdk;

import android.app.Application;

public final class Buglife {
    private static Application application;
    private static String apiKey;
    private static InvocationOptions invocationOptions = InvocationOptions.SHAKE;
    private static String userIdentifier;

    private Buglife() {
    }

    public static synchronized void initWithApiKey(Application app, String key) {
        application = app;
        apiKey = key;
    }

    public static synchronized void setInvocationOptions(InvocationOptions options) {
        invocationOptions = options;
    }

    public static synchronized InvocationOptions getInvocationOptions() {
        return invocationOptions;
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized String getUserIdentifier() {
        return userIdentifier;
    }
}
