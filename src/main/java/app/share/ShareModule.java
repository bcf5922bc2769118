package app.share;

import api.ApiClient;

/**
 * Holds the given API client, flags and logger; none are null-checked.
 */
public final class ShareModule {
    public final ApiClient apiClient;
    public final FeatureFlagStore featureFlags;
    public final Logger2 logger;

    public ShareModule(ApiClient apiClient, FeatureFlagStore featureFlags, Logger2 logger) {
        this.apiClient = apiClient;
        this.featureFlags = featureFlags;
        this.logger = logger;
    }
}
