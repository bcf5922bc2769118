package config;

import app.share.Logger2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's remote-config values: links, texts, limits and flags, each read from Firebase Remote Config at every
 * call (key = the member name in snake case; the defaults come from R.xml.remote_config_defaults). Values keyed by
 * AgoraFlags and RemoteConfigKey are read straight from {@link #remoteConfig}; {@link #config} is the same instance.
 */
public final class RemoteConfigWrapper {
    public final FirebaseRemoteConfig remoteConfig;
    public final FirebaseRemoteConfig config;
    public final Logger2 logger;

    public RemoteConfigWrapper(FirebaseRemoteConfig remoteConfig, Logger2 logger) {
        this.remoteConfig = remoteConfig;
        this.config = remoteConfig;
        this.logger = logger;
    }

    public String getBaseUrl() {
        return remoteConfig.getString("base_url");
    }

    public String getPrivacyPolicyUrl() {
        return remoteConfig.getString("privacy_policy_url");
    }

    public String privacyPolicyUrl() {
        return getPrivacyPolicyUrl();
    }

    public String privacyUrl() {
        return getPrivacyPolicyUrl();
    }

    public String getTermsOfServiceUrl() {
        return remoteConfig.getString("terms_of_service_url");
    }

    public String termsOfServiceUrl() {
        return getTermsOfServiceUrl();
    }

    public String termsUrl() {
        return getTermsOfServiceUrl();
    }

    public String getFileAReportUrl() {
        return remoteConfig.getString("file_a_report_url");
    }

    public String fileAReportUrl() {
        return getFileAReportUrl();
    }

    public String getFileAComplaintUrl() {
        return getFileAReportUrl();
    }

    public String getCommunityGuidelinesUrl() {
        return remoteConfig.getString("community_guidelines_url");
    }

    public String getContactSupportMessage() {
        return remoteConfig.getString("contact_support_message");
    }

    public String getPlatformName() {
        return remoteConfig.getString("platform_name");
    }

    public String getTermsName() {
        return remoteConfig.getString("terms_name");
    }

    public String gdprMessageArgument() {
        return remoteConfig.getString("gdpr_message_argument");
    }

    public boolean showMoveRooms() {
        return remoteConfig.getBoolean("show_move_rooms");
    }

    public boolean verifiedBypassEnabled() {
        return remoteConfig.getBoolean("verified_bypass_enabled");
    }

    public boolean verifiedUsersBypassCapacity() {
        return remoteConfig.getBoolean("verified_users_bypass_capacity");
    }

    public int maxRoomUsers() {
        return (int) remoteConfig.getLong("max_room_users");
    }

    public int maxStageUsers() {
        return (int) remoteConfig.getLong("max_stage_users");
    }

    public int maxRoomPreviewUsers() {
        return (int) remoteConfig.getLong("max_room_preview_users");
    }

    public long getUpcomingRoomWindowMinutes() {
        return remoteConfig.getLong("upcoming_room_window_minutes");
    }

    /** Milliseconds a search waits for typing to pause. */
    public long searchDebounceMillis() {
        return remoteConfig.getLong("search_debounce_millis");
    }

    public long searchDebounceTime() {
        return searchDebounceMillis();
    }

    public long getDebounce() {
        return searchDebounceMillis();
    }

    /** Milliseconds an entry field waits for typing to pause. */
    public long entryDebounceMillis() {
        return remoteConfig.getLong("entry_debounce_millis");
    }
}
