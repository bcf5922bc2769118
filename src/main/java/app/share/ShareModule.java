/*
 * Holds a Firebase Remote Config client, a FeatureFlagStore and a Logger2 together in final fields
 * set once at construction; no argument is checked for null.
 */
package app.share;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ShareModule {
    public final FirebaseRemoteConfig apiClient;
    public final FeatureFlagStore featureFlags;
    public final Logger2 logger;

    public ShareModule(FirebaseRemoteConfig apiClient, FeatureFlagStore featureFlags, Logger2 logger) {
        this.apiClient = apiClient;
        this.featureFlags = featureFlags;
        this.logger = logger;
    }
}
