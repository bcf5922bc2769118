package config

/** Remote-config keys of the room, schedule, report and sign-up settings (key = the constant name in lower case). */
enum class AgoraFlags(val value: String) {
    AGORA_AUDIO_INTERVAL_MS("agora_audio_interval_ms"),
    BRANCH_INIT_CALLBACK_TIMEOUT_INTERVAL_MS("branch_init_callback_timeout_interval_ms"),
    EMAIL_ADDRESS_TO_GET_ON_SCHEDULE("email_address_to_get_on_schedule"),
    EMAIL_TO_GET_ON_SCHEDULE_SUBJECT("email_to_get_on_schedule_subject"),
    LEGAL_VIOLATION_BASE_URL("legal_violation_base_url"),
    MAX_LISTENER_AVATARS_SHOWN_ON_STAGE("max_listener_avatars_shown_on_stage"),
    MINIMUM_AGE_REQUIREMENT("minimum_age_requirement"),
    PHOTO_COMPRESSION_QUALITY("photo_compression_quality"),
    POLICY_VIOLATION_BASE_URL("policy_violation_base_url"),
    ROOM_REFRESH_TIMEOUT_INTERVAL_MS("room_refresh_timeout_interval_ms"),
    TEMPORARY_LISTENER_TIMEOUT_INTERVAL_MS("temporary_listener_timeout_interval_ms"),
    TERMS_AND_CONDITIONS_VERSION("terms_and_conditions_version"),
}
