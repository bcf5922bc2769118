/*
 * Keeps a room's music queue and playback state in two state flows, fills them from repository
 * flows and sends play, pause, skip and restart mutations for the room. Each control method sets
 * the local state before its mutation runs, and turns an error into a logged false. Collectors
 * started at construction react to state changes: the track that becomes current is dropped from
 * the queue, the audio manager resumes, pauses or stops to match, and a loop refreshes elapsed
 * progress every half second. A server music state is matched to a track by URI among known tracks
 * first, then through an API fetch.
 */
package app.room.flows

import app.chat.SpotifyRepository
import config.RemoteConfigWrapper
import app.music.MusicState
import app.share.Logger2
import app.flow.updateState
import app.graphql.PauseMusicQueueMutation
import app.graphql.PlayMusicQueueMutation
import app.graphql.RestartSongMusicQueueMutation
import app.graphql.SkipSongMusicQueueMutation
import io.lordarel.disco.data.models.domain.MusicStateDomain
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import io.lordarel.disco.data.models.domain.TrackStateDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Duration
import javax.inject.Inject

class TrackManager @Inject constructor(
    val spotifyRepository: SpotifyRepository,
    private val agoraAudioManager: AgoraAudioManager,

    private val roomManager: RoomManager,
    private val remoteConfigWrapper: RemoteConfigWrapper,
    val logger: Logger2

) {


    /**
     * A SupervisorJob lets one failing collector in init fail without cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val trackList = MutableStateFlow<List<SpotifyTrackDomain>>(emptyList())
    val trackState = MutableStateFlow<TrackStateDomain>(TrackStateDomain.EMPTY)

    fun getCurrentTrack(): SpotifyTrackDomain? = trackState.value.track
    /**
     * Emits only when the track itself changes, so collectors below ignore progress and play or
     * pause updates.
     */
    @JvmField val currentTrack = trackState.map {
        it.track
    }.distinctUntilChanged().flowOn(Dispatchers.IO)

    fun getTrackList(): List<SpotifyTrackDomain> = trackList.value

    /**
     * Null both when there is no track and when the track is not playing, so the audio collector
     * pauses in either case.
     */
    val playingTrack = trackState.map {
        if (it.state == MusicState.playing) it.track else null
    }.distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    init {
        scope.launch {
            // Once a track becomes current it is taken out of the queue, so the queue holds only
            // tracks still to come.
            currentTrack.collect { track ->
                track?.let { removeTrack(it) }
            }
        }
        scope.launch {
            playingTrack.collect { track ->
                if (track != null) agoraAudioManager.resume() else agoraAudioManager.pause()
            }
        }

        scope.launch {
            // Any state without a track stops the audio.
            trackState.collect { state ->
                if (state.track == null) agoraAudioManager.stop()
            }
        }

        // Interval at which the playback progress of the current track is refreshed
        val progressInterval = Duration.ofMillis(500L)
        scope.launch {
            // collectLatest cancels the running loop when the current track changes, so a loop
            // never writes progress for an old track, and a null track starts no loop.
            currentTrack.collectLatest { track ->
                while (track != null) {
                    val position = agoraAudioManager.getCurrentPosition().millisToMinutes()
                    trackState.updateState {
                        // Progress is elapsed over total duration: 1.5 minutes into a 3-minute
                        // track gives 0.5.
                        it.copy(elapsedTimeInPercentage = (position.toFloat() / track.durationInMinutes()).fixNaN())
                    }
                    delay(progressInterval.toMillis())
                }
            }
        }


    }


    /**
     * Stores each queue the repository sends in trackList, then emits from trackList itself, so
     * local edits such as removeTrack also reach collectors.
     */
    fun observeQueue(): Flow<List<SpotifyTrackDomain>> {
        return spotifyRepository.getMusicQueue(roomId = getRoomId())
            .onEach { tracks ->
                trackList.updateState {
                    tracks
                }
            }.flowOn(Dispatchers.IO)
            .map {
                trackList
            }.flattenConcat()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Each server music state is resolved to a track and stored in trackState; collectors then
     * receive trackState's values.
     */
    fun observeTrackState(): Flow<TrackStateDomain> {
        return spotifyRepository.getMusicState(roomId = getRoomId())
            .map { musicState ->
                resolveTrackState(musicState)
            }
            .onEach { resolvedState ->
                trackState.updateState {
                    resolvedState
                }
            }
            .flowOn(Dispatchers.IO)
            .map {
                trackState
            }.flattenConcat()
            .flowOn(Dispatchers.IO)
    }

    fun skipTrack(): Flow<Boolean> {
        // After a confirmed skip, first() waits for one resolved music state, so trackState holds
        // the new track before true is emitted.
        return spotifyRepository.dao.discoApolloClient
            .mutation(SkipSongMusicQueueMutation(getRoomId()))
            .toFlow()
            .toSkipTrack()
            .onEach { skipped -> if (skipped) observeTrackState().first() }
            .flowOn(Dispatchers.IO)
            .onStart {
                // Marks the state as playing before the mutation, but only if there is a track to
                // play.
                if (getCurrentTrack() != null) {
                    trackState.updateState {
                        it.copy(state = MusicState.playing)
                    }
                }
            }.catch { err ->
                logger.log("There was an error skipping the track: ${err.message}")
                // Errors from the mutation or from the state refresh end up here, and the caller
                // gets false instead of an exception.
                emit(false)
            }
    }

    fun pauseTrack(): Flow<Boolean> {
        return spotifyRepository.dao.discoApolloClient
            .mutation(
                PauseMusicQueueMutation(
                    getRoomId()
                )
            )
            .toFlow()
            .toPauseTrack()
            .flowOn(Dispatchers.IO)
            .onStart {
                // The paused state is set before the server answers and is not rolled back if the
                // mutation fails.
                trackState.updateState {
                    it.copy(state = MusicState.paused)
                }
            }.catch { err ->
                logger.log("There was an error pausing the track: ${err.message}")
                emit(false)
            }
    }

    fun restartTrack(): Flow<Boolean> {
        return spotifyRepository.dao.discoApolloClient
            .mutation(
                RestartSongMusicQueueMutation(
                    getRoomId()
                )
            )
            .toFlow()
            .toRestartTrack()
            .flowOn(Dispatchers.IO)
            .onStart {
                trackState.updateState {
                    it.copy(state = MusicState.playing)
                }
            }.catch { err ->
                logger.log("There was an error restarting the track: ${err.message}")
                emit(false)
            }
    }

    /**
     * contains and minus compare whole objects with equals, unlike the URI match in isSaved, and
     * minus drops only the first equal entry.
     */
    fun removeTrack(track: SpotifyTrackDomain) {
        if (getTrackList().contains(track)) {
            trackList.update { list ->
                list.minus(track)
            }
        }
    }


    /** Whether [track] is in the room's queue. */
    fun isSaved(track: SpotifyTrackDomain): Boolean = getTrackList().any { it.uri == track.uri }

    /** The room's queue, each time it changes. */
    fun savedTracksFlow(): Flow<List<SpotifyTrackDomain>> = trackList

    /** Puts [track] at the end of the room's queue. */
    fun addToQueue(track: SpotifyTrackDomain): Flow<Unit> = updateQueue(getTrackList() + track)

    /** Takes [track] out of the room's queue. */
    fun removeFromQueue(track: SpotifyTrackDomain): Flow<Unit> =
        updateQueue(getTrackList().filterNot { it.uri == track.uri })

    /**
     * trackList takes the new list only when the repository emits, so a failed update leaves the
     * local queue as it was.
     */
    private fun updateQueue(tracks: List<SpotifyTrackDomain>): Flow<Unit> =
        spotifyRepository.updateMusicQueue(getRoomId(), tracks.map { it.uri })
            .onEach { trackList.value = tracks }
            .flowOn(Dispatchers.IO)

    fun togglePlayback(): Flow<Boolean> {
        // The state is read when togglePlayback is called, not when its flow is collected.
        return if (trackState.value.state == MusicState.playing) {
            pauseTrack()
        } else
            spotifyRepository.dao.discoApolloClient
                .mutation(
                    PlayMusicQueueMutation(
                        getRoomId()
                    )
                )
                .toFlow()
                .toTogglePlayback()
                .flowOn(Dispatchers.IO)
                .onStart {
                    trackState.updateState {
                        it.copy(state = MusicState.playing)
                    }
                }.catch { err ->
                    logger.log("There was an error toggling the playback: ${err.message}")
                    emit(false)
                }
    }


    suspend fun resolveTrackState(musicState: MusicStateDomain): TrackStateDomain {
        // The current track comes before the queue, so it wins when both hold the same URI.
        val tracksPool = buildList {
            trackState.value.track?.let {
                add(it)
            }
            addAll(getTrackList())
        }
        return with(TrackStateDomain) { musicState.toTrackStateDomain(
            tracksPool.find { track ->
                track.uri == musicState.trackUri
            } ?: musicState.trackUri?.let { uri ->
                if (uri.isNotBlank()) {
                    // An error is logged and the flow ends empty, so firstOrNull gives a null
                    // track. A null or blank URI gives null with no fetch.
                    spotifyRepository.api.fetchTracks(
                        listOf(uri)
                    ).toSpotifyTrack()
                        .catch { err ->
                            logger.log(
                                "There was an error fetching the track: ${err.message}"
                            )
                        }
                        .firstOrNull()
                } else null
            }
        ) }
    }

    /**
     * Falls back to an empty string when there is no current room.
     */
    fun getRoomId(): String {
        return roomManager.getCurrentRoom()?.id ?: ""
    }

}
