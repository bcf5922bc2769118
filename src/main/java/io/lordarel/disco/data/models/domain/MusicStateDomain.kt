/*
 * Moshi-serializable snapshot of playback state, with a converter from the activity's music
 * details that substitutes an unknown state when none is given.
 */
package io.lordarel.disco.data.models.domain

import app.activity.MusicStateDetails

import app.music.MusicState

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MusicStateDomain(
    @Json(name = "state")
    val state: MusicState,
    @Json(name = "trackURI")
    val trackUri: String?,
    @Json(name = "currentPosition")
    val currentPosition: Int?,
    @Json(name = "timeSent")
    val timeSent: String
) {
    companion object {
        /**
         * Only a null state gets a default, MusicState.UNKNOWN__; the other three fields are
         * passed through unchanged.
         */
        fun MusicStateDetails.toMusicStateDomain(): MusicStateDomain = MusicStateDomain(
            state = state ?: MusicState.UNKNOWN__,
            trackUri = trackUri,
            currentPosition = currentPosition,
            timeSent = timeSent
        )
    }
}
