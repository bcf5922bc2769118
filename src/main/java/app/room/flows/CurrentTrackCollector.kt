/*
 * Whenever the current track equals the head of the track list, that head is removed, so the list
 * keeps only the tracks after the current one.
 */
package app.room.flows

import app.flow.updateState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CurrentTrackCollector(private val trackManager: TrackManager) {
    suspend fun collectCurrentTrack() {
        trackManager.currentTrack.onEach {
            if (it == trackManager.getTrackList().firstOrNull()) {
                trackManager.trackList.updateState { list -> list.drop(1) }
            }
        }.collect()
    }
}
