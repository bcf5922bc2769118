/*
 * Keeps the player track state in internal data in step with the track and queue flows. A hasMusic
 * value passing the isMusicEnabled check triggers a refresh at once, and commandChannel items
 * trigger more. On each trigger, collectLatest cancels the running subscription, and the new one
 * sets Loading, then each combined state, or Failure.
 */
package app.room.stage

import app.music.MusicState
import app.share.Resource
import io.lordarel.disco.data.models.domain.TrackStateDomain
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.*

@FlowPreview
@ExperimentalCoroutinesApi
internal suspend fun StageViewModel.listenForTrackStateChanges() {
    // Dropping repeats means changes to other room fields trigger nothing; a null room maps to
    // null.
    val hasMusicFlow: Flow<Boolean?> = roomManager.roomState.map { it?.hasMusic }
        .distinctUntilChanged()

    // isMusicEnabled is read for each value, so values arriving while music is disabled are
    // dropped.
    hasMusicFlow.filter { isMusicEnabled() }
        .flatMapConcat {
            commandChannel
                .onStart { emit(Unit) }
        }
        .collectLatest {
            val currentTrackFlow = trackManager.observeTrackState()
            val queue = trackManager.observeQueue()

            val trackState = currentTrackFlow
                .combine(queue) { track, wtf ->
                    if (track == TrackStateDomain.EMPTY) {
                        // Nothing is playing: fall back to the first queued track, or null when the queue is empty
                        TrackStateDomain(MusicState.empty, wtf.firstOrNull(), 0)
                    } else {
                        track
                    }
                }

            trackState.onStart {
                    updateInternalData {
                        copy(playerTrackStateDomain = Resource.Loading.INSTANCE as Resource<TrackStateDomain>)
                    }
                }
                .catch { error ->
                    logger.log("There was an error getting currently playing track: ${error.message}")
                    // catch covers only upstream errors; the subscription then ends until the next
                    // trigger.
                    updateInternalData {
                        copy(playerTrackStateDomain = Resource.Failure(error))
                    }
                }
                .collect { newState ->
                    updateInternalData(UpdateTrackState(newState))
                }
        }
}
