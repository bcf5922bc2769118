// Stand-in for the Heap analytics SDK's public API com.heapanalytics.android.Heap (the versions the app used are not
// served by Maven Central). Nothing is sent anywhere: the identity and properties are kept in memory and tracked
// events are only logged.
package com.heapanalytics.android;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Heap {
    private static final Map<String, String> userProperties = new HashMap<>();
    private static final Map<String, String> eventProperties = new HashMap<>();
    private static String identity;

    private Heap() {
    }

    public static void init(Context context, String appId) {
    }

    public static synchronized void identify(String id) {
        identity = id;
    }

    public static synchronized void resetIdentity() {
        identity = null;
        userProperties.clear();
    }

    public static synchronized String getIdentity() {
        return identity;
    }

    public static synchronized void addUserProperties(Map<String, String> properties) {
        if (properties == null) throw new NullPointerException("Null user properties provided.");
        userProperties.putAll(properties);
    }

    public static synchronized void addEventProperties(Map<String, String> properties) {
        if (properties == null) throw new NullPointerException("Null event properties provided.");
        eventProperties.putAll(properties);
    }

    public static synchronized void clearEventProperties() {
        eventProperties.clear();
    }

    public static synchronized void track(String event, Map<String, String> properties) {
        Map<String, String> all = new HashMap<>(eventProperties);
        if (properties != null) all.putAll(properties);
        Log.d("Heap", "track " + event + " " + all);
    }
}
