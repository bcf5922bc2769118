/*
 * Describes each stored preference as a singleton that carries its storage key, its typed default
 * and whether a logout should wipe it. Callers read and write through these objects rather than
 * raw keys, so the key string is what ties a value to what was saved earlier. values() lists every
 * object by reflection, which lets logout code filter on clearOnLogout without a hand-kept list.
 */
package io.lordarel.disco.data.datasources

/**
 * The prefKey string is the persisted identity, so renaming an object is harmless but changing its
 * key string orphans values already stored.
 */
sealed class Preferences<T>(val clearOnLogout: Boolean, val prefKey: String, val default: T) { //Default value here is populated by the actual type
    object PendingDeeplink : Preferences<String>(false, "pending_deeplink", "")

    object AuthenticationStage : Preferences<String>(true, "authentication_stage", "")
    object AuthenticationToken : Preferences<String>(true, "authentication_token", "")
    object HasFilledCompleteProfile : Preferences<Boolean>(true, "has_filled_complete_profile", false)
    object HasAcceptedConduct : Preferences<Boolean>(true, "has_accepted_conduct", false)
    object ShouldShowGdpr : Preferences<Boolean>(true, "should_show_gdpr", true)
    /**
     * Stores a version number, not a flag, despite the key text; -1 is returned when nothing has
     * been saved.
     */
    object LastAcceptedTermsVersion : Preferences<Int>(true, "has_accepted_newest", -1)
    object HasShownInAppReview : Preferences<Boolean>(false, "has_shown_in_app_review", false)
    object HasConsentedInitialRequestToSpeakRecordingDialog :
        Preferences<Boolean>(true, "has_seen_request_to_speak_recording_dialog", false)

    object ShouldMuteRequestsToSpeak : Preferences<Boolean>(true, "should_mute_requests_to_speak", false)

    object UserId : Preferences<String>(true, "user_id", "")
    object CurrentRoomId : Preferences<String>(true, "current_room_id", "")
    object CreateRoomRecordingEmail : Preferences<String>(true, "create_room_recording_email", "")
    object SpotifyAccessToken : Preferences<String>(true, "spotify_access_token", "")
    /**
     * With the default of 0, an unset expiry is the epoch and so lies before any current time.
     */
    object SpotifyAccessTokenExpiryDateInMillis : Preferences<Long>(true, "spotify_access_token_expiry_date_in_millis", 0)
    object SpotifyRefreshToken : Preferences<String>(true, "spotify_refresh_token", "")
    
    /**
     * Road block state is not cleared on logout, so an acknowledgement outlives the session.
     */
    object AcknowledgeRoadBlockTime : Preferences<Long>(false, "acknowledge_road_block_ms", 0L)
    object RoadBlockShownAtMillis : Preferences<Long>(false, "road_block_shown_at_ms", 0L)
    object RoadBlockVersion : Preferences<Int>(false, "road_block_version", 0)
    object AgoraAccessToken : Preferences<String>(false, "agora_access_token", "")
    /**
     * The default is taken from the enum entry's value, so changing that entry changes what unset
     * reads return.
     */
    object AudioQuality : Preferences<Int>(true, "audio_quality", audioquality.AudioQuality.STANDARD.value)
    object ShouldShowMuteMicAlert : Preferences<Boolean>(true, "should_show_mute_mic_alert", true)
    object ShouldShowTrackPlayingUnmuteMicAlert : Preferences<Boolean>(true, "should_show_track_playing_unmute_mic_alert", true)
    object DeviceId : Preferences<String>(false, "device_id", "")
    
    companion object {
        fun values(): List<Preferences<*>> {
            // objectInstance is null for any subclass that is not an object, and mapNotNull drops
            // it.
            return Preferences::class.sealedSubclasses.mapNotNull { it.objectInstance }
        }
    }
}
