/*
 * Sets the track state to playing, with the current track or, when there is none, the first entry
 * of the track list.
 */
package app.room.flows

import app.flow.updateState
import app.music.MusicState

class TrackPlayCollector(private val trackManager: TrackManager) {

    suspend fun collectTrackState() {
        trackManager.trackState.updateState {
            it.copy(
                state = MusicState.playing,
                track = trackManager.getCurrentTrack() ?: trackManager.getTrackList().first()
            )
        }
    }
}
