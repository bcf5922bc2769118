package app.chat

import io.lordarel.disco.data.datasources.Preferences

/*
 * The stored session values as the repositories read and write them: by accessor call, the way
 * Java sees PreferenceStore's properties. Each hands on to the property or the preference it names.
 */

fun PreferenceStore.getUserId(): String = userId

fun PreferenceStore.setUserId(value: String) {
    userId = value
}

fun PreferenceStore.setAuthenticationToken(value: String) {
    authenticationToken = value
}

fun PreferenceStore.setAuthenticationStage(value: String) {
    authenticationStage = value
}

fun PreferenceStore.setHasAcceptedConduct(value: Boolean) {
    hasAcceptedConduct = value
}

fun PreferenceStore.setHasFilledCompleteProfile(isComplete: Boolean) {
    hasFilledCompleteProfile = isComplete
}

fun PreferenceStore.setShouldShowGdpr(value: Boolean) {
    shouldShowGdpr = value
}

fun PreferenceStore.setSpotifyAccessToken(value: String) {
    spotifyAccessToken = value
}

/** The access token's expiry, as epoch milliseconds. */
fun PreferenceStore.setSpotifyTokenExpiry(expiryMillis: Long) {
    spotifyAccessTokenExpiryDateInMillis = expiryMillis
}

fun PreferenceStore.setSpotifyRefreshToken(value: String) {
    prefs.set(Preferences.SpotifyRefreshToken, value)
}

/**
 * When the road block was last acknowledged (its cancel button stores the time under AcknowledgeRoadBlockTime), as
 * epoch milliseconds; 0 when it never was.
 */
fun PreferenceStore.getRoadBlockShownAtMillis(): Long = acknowledgeRoadBlockTime

/** Records when a road block was last put on screen. */
fun PreferenceStore.setRoadBlockShownAtMillis(millis: Long) {
    prefs.set(Preferences.RoadBlockShownAtMillis, millis)
}

fun PreferenceStore.setRoadBlockVersion(version: Int) {
    prefs.set(Preferences.RoadBlockVersion, version)
}
