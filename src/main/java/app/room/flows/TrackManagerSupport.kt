package app.room.flows

import app.chat.SpotifyTrackDomainFlow
import app.chat.SpotifyTracksFlow
import app.datasource.PausePlaybackFlow
import app.datasource.PlayTrackFlow
import app.datasource.RestartTrackFlow
import app.graphql.PauseMusicQueueMutation
import app.graphql.PlayMusicQueueMutation
import app.graphql.RestartSongMusicQueueMutation
import app.graphql.SkipSongMusicQueueMutation
import app.spotify.query.SpotifyTracksQuery
import com.apollographql.apollo3.api.ApolloResponse
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What TrackManager's music-queue mutations answer, and the time arithmetic of its progress loop.

/** Whether the server skipped to the next song; a response with errors throws. */
fun Flow<ApolloResponse<SkipSongMusicQueueMutation.SkipSongMusicQueueData>>.toSkipTrack(): Flow<Boolean> =
    map { it.dataAssertNoErrors.skip }

/** Whether the server paused the queue; a response without data throws. */
fun Flow<ApolloResponse<PauseMusicQueueMutation.Data>>.toPauseTrack(): Flow<Boolean> = PausePlaybackFlow(this)

/** Whether the server restarted the current song; a response without data throws. */
fun Flow<ApolloResponse<RestartSongMusicQueueMutation.Data>>.toRestartTrack(): Flow<Boolean> = RestartTrackFlow(this)

/** Whether the server started playing the queue; a response without data throws. */
fun Flow<ApolloResponse<PlayMusicQueueMutation.Data>>.toTogglePlayback(): Flow<Boolean> = PlayTrackFlow(this)

/** The first track of each fetched list, as the app's track; lists with none emit nothing. */
fun Flow<List<SpotifyTracksQuery.Track>>.toSpotifyTrack(): Flow<SpotifyTrackDomain> =
    SpotifyTrackDomainFlow(SpotifyTracksFlow(this))

/** These milliseconds in minutes: 90000 gives 1.5. */
fun Int.millisToMinutes(): Double = this / 60_000.0

/** The track's length in minutes. */
fun SpotifyTrackDomain.durationInMinutes(): Float = durationMillis / 60_000f

/** 0 in place of NaN; any other value is kept. */
fun Float.fixNaN(): Float = if (isNaN()) 0f else this
