/*
 * Turns track data from three Spotify query result shapes into one SpotifyTrackDomain. Each public
 * factory pulls the TrackDetails out of its item and hands it to a shared private extension. That
 * extension prefers the relinked track and otherwise uses the original TrackInfo. The TrackInfo
 * mapping then picks the first cover image, joins the artist names and derives a playability
 * reason.
 */
package io.lordarel.disco.data.models.domain

import app.account.TrackDetails
import app.account.TrackInfo
import app.content.PlayabilityReason
import app.spotify.query.SpotifyRecentlySavedTracksQuery
import app.spotify.query.SpotifySearchQuery
import app.spotify.query.SpotifyTracksQuery

data class SpotifyTrackDomain(
    val id: String,
    val imageUrl: String?,
    val artistName: String,
    val songName: String,
    val playable: Playable,
    val uri: String,
    val durationMillis: Int
) {
    data class Playable(
        val isPlayable: Boolean,
        val reason: Reason
    ) {
        enum class Reason {
            PLAYABLE,
            EXPLICIT,
            BLOCKED_ON_LIVE,
            OTHER
        }
    }

    companion object {
        /**
         * Returns null when any link in the chain to the track details is null.
         */
        fun fromSpotifyRecentlyPlayedItem(
            item: SpotifyRecentlySavedTracksQuery.Item
        ): SpotifyTrackDomain? {
            val trackDetails = item.track?.data?.onTrack?.trackDetails
            return trackDetails.toSpotifyTrackDomain()
        }

        fun fromSpotifySearchQueryItem(item: SpotifySearchQuery.SearchItem): SpotifyTrackDomain? {
            val trackDetails = item.item.data.onTrack?.trackDetails
            return trackDetails.toSpotifyTrackDomain()
        }

        fun fromSpotifyTracksQuery(item: SpotifyTracksQuery.Track): SpotifyTrackDomain? {
            val trackDetails = item.onTrack?.trackDetails
            return trackDetails.toSpotifyTrackDomain()
        }

        // Prefers the relinked track when present, falling back to the original track info.
        private fun TrackDetails?.toSpotifyTrackDomain(): SpotifyTrackDomain? =
            (this?.relinkingInformation?.linkedTrack?.onTrack?.trackInfo?.toSpotifyTrackDomain())
                ?: this?.trackInfo?.toSpotifyTrackDomain()

        private fun TrackInfo.toSpotifyTrackDomain(): SpotifyTrackDomain {
            val trackId = trackId
            // Null when there is no album, cover art or source, and only the first source is used.
            val imageUrl = albumOfTrack?.coverArt?.sources?.firstOrNull()?.url
            // Uses the default separator, so artists A and B give "A, B".
            val artistName = artists.items.joinToString { it.profile.name }
            val songName = name
            // Branches are checked in order. A track blocked on live gets BLOCKED_ON_LIVE even if
            // playability says it is playable, and a track that is not playable is EXPLICIT only
            // for that specific reason.
            val reason = when {
                live?.blocked == true -> Playable.Reason.BLOCKED_ON_LIVE
                playability.playable -> Playable.Reason.PLAYABLE
                playability.reason == PlayabilityReason.EXPLICIT -> Playable.Reason.EXPLICIT
                else -> Playable.Reason.OTHER
            }
            // Only PLAYABLE counts as playable, so a live-blocked track is not playable.
            val isPlayable = reason == Playable.Reason.PLAYABLE
            val playable = Playable(
                isPlayable = isPlayable,
                reason = reason
            )
            val uri = uri
            val durationInMillis = duration.totalMilliseconds
            return SpotifyTrackDomain(
                id = trackId,
                imageUrl = imageUrl,
                artistName = artistName,
                songName = songName,
                playable = playable,
                uri = uri,
                durationMillis = durationInMillis
            )
        }
    }
}
