/*
 * Holds the playback state, the current track and its position, with EMPTY as a starting value and
 * a converter from MusicStateDomain.
 */
package io.lordarel.disco.data.models.domain

import app.music.MusicState

data class TrackStateDomain(
    val state: MusicState,
    val track: SpotifyTrackDomain?,
    val currentPosition: Int,
    /** How much of the track has played, from 0 to 1. */
    val elapsedTimeInPercentage: Float = 0f
) {

    companion object {
        val EMPTY = TrackStateDomain(
            state = MusicState.empty,
            track = null,
            currentPosition = 0
        )

        /**
         * A null currentPosition becomes 0, and elapsedTimeInPercentage keeps its default of 0.
         */
        fun MusicStateDomain.toTrackStateDomain(
            track: SpotifyTrackDomain?
        ) = TrackStateDomain(
            state = state,
            track = track,
            currentPosition = currentPosition ?: 0
        )
    }
}
