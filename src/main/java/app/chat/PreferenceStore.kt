/*
 * Gives the rest of the app typed read and write access to values kept in the SharedPreferences
 * exposed by PreferencesHolder. Each property takes its key and fallback from the matching
 * Preferences entry, reads the stored value on every access with no caching, and writes through an
 * editor with apply(). Two init blocks register change listeners that refresh a local state flow
 * whenever the token or current room key changes. clearLogoutPreferences walks the Preferences
 * entries and removes the ones flagged for logout, which also triggers those listeners. Deeplinks
 * are stored as JSON text, with an empty string standing for none.
 */
package app.chat

import app.datasource.PreferencesHolder
import app.share.Logger2
import io.lordarel.disco.data.datasources.Preferences
import io.lordarel.disco.deeplinks.Deeplink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PreferenceStore(
    val prefs: PreferencesHolder,
    logger: Logger2
) {

    // Keeps a state flow in sync with the stored authentication token
    init {
        val stateFlow = MutableStateFlow(authenticationToken)
        // The listener compares keys by equality and ignores every other key. It re-reads through
        // the getter, so the flow receives the same value, default included, that callers would
        // see.
        prefs.sharedPreferences.registerOnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (Preferences.AuthenticationToken.prefKey == key) {
                stateFlow.value = authenticationToken
            }
        }
    }

    /**
     * Removes each flagged key with its own editor and apply() call rather than one batch, so
     * registered listeners are told about each key. Entries not flagged keep their values across
     * logout.
     */
    fun clearLogoutPreferences() {
        Preferences.values().forEach {
            if (it.clearOnLogout) {
                prefs.sharedPreferences.edit().remove(it.prefKey).apply()
            }
        }
    }

    /**
     * The fallback is cast from the entry's untyped default, so that default must be a String or
     * the cast throws. Because a default is passed, the read is not expected to yield null.
     * apply() updates the in-memory values at once and writes to disk in the background.
     */
    var authenticationToken: String
        get() = prefs.sharedPreferences.getString(
            Preferences.AuthenticationToken.prefKey,
            Preferences.AuthenticationToken.default as String
        ) as String
        set(value) = prefs.sharedPreferences.edit()
            .putString(Preferences.AuthenticationToken.prefKey, value)
            .apply()

    /** A session with no logged-in user: no access token has been stored. */
    fun isAnonSession(): Boolean = authenticationToken.isEmpty()

    var authenticationStage: String
        get() = prefs.sharedPreferences.getString(
            Preferences.AuthenticationStage.prefKey,
            Preferences.AuthenticationStage.default as String
        ) as String
        set(value) = prefs.sharedPreferences.edit()
            .putString(Preferences.AuthenticationStage.prefKey, value)
            .apply()

    // Keeps a state flow in sync with the stored current room id
    init {
        // Runs after the first init block, in declaration order. Reading currentRoomId here is
        // allowed because the property has only a getter and no backing field to initialize.
        val stateFlow = MutableStateFlow(currentRoomId)
        prefs.sharedPreferences.registerOnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (Preferences.CurrentRoomId.prefKey == key) {
                stateFlow.value = currentRoomId
            }
        }
    }

    var currentRoomId: String
        get() = prefs.sharedPreferences.getString(
            Preferences.CurrentRoomId.prefKey,
            Preferences.CurrentRoomId.default as String
        ) as String
        set(value) = prefs.sharedPreferences.edit()
            .putString(Preferences.CurrentRoomId.prefKey, value)
            .apply()

    var userId: String
        get() = prefs.sharedPreferences.getString(Preferences.UserId.prefKey, Preferences.UserId.default as String) as String
        set(value) = prefs.sharedPreferences.edit()
            .putString(Preferences.UserId.prefKey, value)
            .apply()

    var agoraAccessToken: String

        get() = prefs.sharedPreferences.getString(
            Preferences.AgoraAccessToken.prefKey,
            Preferences.AgoraAccessToken.default as String
        ) as String
        set(value) = prefs.sharedPreferences.edit()
            .putString(Preferences.AgoraAccessToken.prefKey, value)
            .apply()

    var spotifyAccessToken: String
        get() = prefs.sharedPreferences.getString(
            Preferences.SpotifyAccessToken.prefKey,
            Preferences.SpotifyAccessToken.default as String
        ) as String
        set(value) = prefs.sharedPreferences.edit()
            .putString(Preferences.SpotifyAccessToken.prefKey, value)
            .apply()


    val spotifyRefreshToken: String
        get() = prefs.sharedPreferences.getString(
            Preferences.SpotifyRefreshToken.prefKey,
            Preferences.SpotifyRefreshToken.default as String
        ) as String

    /**
     * Stored as a Long of milliseconds and read with getLong, so the entry's default must be a
     * Long, not an Int, or the cast fails.
     */
    var spotifyAccessTokenExpiryDateInMillis: Long
        get() = prefs.sharedPreferences.getLong(
            Preferences.SpotifyAccessTokenExpiryDateInMillis.prefKey,
            Preferences.SpotifyAccessTokenExpiryDateInMillis.default as Long
        )

        set(value) {
            prefs.sharedPreferences.edit()
                .putLong(Preferences.SpotifyAccessTokenExpiryDateInMillis.prefKey, value)
                .apply()
        }

    /**
     * Read-only: this class offers no setter, so it yields the stored value or the entry's
     * default.
     */
    val shouldMuteRequestsToSpeak: Boolean
        get() = prefs.sharedPreferences.getBoolean(
            Preferences.ShouldMuteRequestsToSpeak.prefKey,
            Preferences.ShouldMuteRequestsToSpeak.default as Boolean
        )

    val shouldShowMuteMicAlert: Boolean
        get() = prefs.sharedPreferences.getBoolean(
            Preferences.ShouldShowMuteMicAlert.prefKey,
            Preferences.ShouldShowMuteMicAlert.default as Boolean
        )

    var shouldShowGdpr: Boolean
        get() = prefs.sharedPreferences.getBoolean(
            Preferences.ShouldShowGdpr.prefKey,
            Preferences.ShouldShowGdpr.default as Boolean
        )
        set(value) {
            prefs.sharedPreferences
                .edit()
                .putBoolean(Preferences.ShouldShowGdpr.prefKey, value)
                .apply()
        }

    val acknowledgeRoadBlockTime: Long
        get() = prefs.sharedPreferences.getLong(
            Preferences.AcknowledgeRoadBlockTime.prefKey,
            Preferences.AcknowledgeRoadBlockTime.default as Long
        )

    /**
     * Stored as an Int with no range check, so any Int written is read back unchanged.
     */
    var audioQuality: Int
        get() = prefs.sharedPreferences.getInt(
            Preferences.AudioQuality.prefKey,
            Preferences.AudioQuality.default as Int
        )
        set(value) {
            prefs.sharedPreferences
                .edit()
                .putInt(Preferences.AudioQuality.prefKey, value)
                .apply()
        }

    var hasFilledCompleteProfile: Boolean
        get() = prefs.sharedPreferences.getBoolean(
            Preferences.HasFilledCompleteProfile.prefKey,
            Preferences.HasFilledCompleteProfile.default as Boolean
        )
        set(value) {
            prefs.sharedPreferences
                .edit()
                .putBoolean(Preferences.HasFilledCompleteProfile.prefKey, value)
                .apply()
        }

    var hasAcceptedConduct: Boolean
        get() = prefs.sharedPreferences.getBoolean(
            Preferences.HasAcceptedConduct.prefKey,
            Preferences.HasAcceptedConduct.default as Boolean
        )
        set(value) {
            prefs.sharedPreferences
                .edit()
                .putBoolean(Preferences.HasAcceptedConduct.prefKey, value)
                .apply()
        }

    /**
     * Round trip example: setting null writes "", and the getter, seeing an empty string, returns
     * null. Setting a Deeplink writes the Json.encodeToString output, which the getter decodes
     * back.
     */
    var pendingDeeplink: Deeplink?
        get() {
            val deeplinkJson = prefs.sharedPreferences.getString(
                Preferences.PendingDeeplink.prefKey,
                Preferences.PendingDeeplink.default as String
            ) as String
            // A non-empty stored value must be valid JSON for Deeplink; otherwise decodeFromString
            // throws instead of returning null.
            return if (deeplinkJson.isEmpty()) null else
                Json.decodeFromString<Deeplink>(deeplinkJson)
        }
        set(value) = prefs.sharedPreferences.edit()
            .putString(
                Preferences.PendingDeeplink.prefKey,
                if (value == null) "" else Json.encodeToString(value)
            )
            .apply()
}
