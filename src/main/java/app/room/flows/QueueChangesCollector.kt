/*
 * Pushes the room's track list to the Spotify queue as URIs whenever it changes, throttled to 500
 * ms.
 */
package app.room.flows

import app.flow.throttleLatest
import java.time.Duration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

class QueueChangesCollector(private val trackManager: TrackManager) {
    suspend fun collectQueueChanges() {
        // skip the current queue, only later changes are pushed
        val tracks = trackManager.trackList
            .drop(1)
            .throttleLatest(Duration.ofMillis(500))
        // collectLatest cancels a push still in progress when a newer list arrives, so only the
        // latest queue is sent.
        tracks.collectLatest {
            val uris = it.map { it.uri }
            trackManager.spotifyRepository.updateMusicQueue(trackManager.getRoomId(), uris).collect()
        }
    }
}
