package app.room.flows

import app.music.MusicState
import app.share.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

/**
 * Reports the music streamed into the joined room ([roomId]), from the music state the audio engine receives. The
 * reports go to the log: the music service's stream reporting is not to be had here.
 */
class MusicStreamReportingManager(
    private val agoraAudioManager: AgoraAudioManager,
    private val logger: Logger2,
) {
    @JvmField var roomId: String? = null
    val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The track playing now and the position it was last reported at. */
    @Volatile var playingTrackUri: String? = null
    @Volatile var reportedPosition: Int = 0

    /** Reports each track once when it starts playing in the room. */
    suspend fun reportStreams() {
        agoraAudioManager.musicState.collect { state ->
            val uri = state.trackUri.takeIf { state.state == MusicState.playing }
            if (uri != null && uri != playingTrackUri) {
                logger.info("Music stream started in room $roomId: $uri")
            }
            playingTrackUri = uri
            reportedPosition = state.currentPosition ?: 0
        }
    }

    /** While a track plays, reports how far it has been streamed, every [FOLLOW_UP_MILLIS]. */
    suspend fun reportFollowUps() {
        while (true) {
            delay(FOLLOW_UP_MILLIS)
            val uri = playingTrackUri ?: continue
            reportedPosition = agoraAudioManager.getCurrentPosition()
            logger.info("Music stream in room $roomId: $uri at ${reportedPosition}ms")
        }
    }

    companion object {
        const val FOLLOW_UP_MILLIS = 30_000L
    }
}

/** The job JoinRoomContinuation starts for a room with music: the stream reports. */
class StreamReportingJob(
    private val manager: MusicStreamReportingManager,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.reportStreams()
}

/** The job JoinRoomContinuation starts for a room with music: the follow-up reports of a playing track. */
class StreamReportingFollowUpJob(
    private val manager: MusicStreamReportingManager,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.reportFollowUps()
}
