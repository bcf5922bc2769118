/*
 * Keeps the view model's queue page data current by combining the queue, the id of the track
 * swiped to reveal its options, and the playback state. Combine emits once every source has
 * emitted, then again on each later change.
 */
package app.sylabex

import app.share.Resource
import io.lordarel.disco.ui.features.room.sylabex.SylaBexViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

suspend fun fetchQueuePageInfo(model: SylaBexViewModel) {
    combine(
        model.trackManager.observeQueue(),
        model.stateFieldChanges { swipedTrackWithRevealedOptions },
        model.trackManager.observeTrackState()
    ) { tracks, swipedTrackId, playState ->
        val newTrackList = tracks.map {
            // Each track whose id matches the swiped id is flagged as swiped to reveal.
            SylaBexItem.Track(it, it.id == swipedTrackId)
        }
        model.logger.info("Mapped tracks after swiped updates: ${newTrackList.map { "${it.track.songName} swiped: ${it.swipedToReveal}"}}")
        QueuePageInfo(newTrackList, playState)
    }
        .catch { e ->
            model.logger.info("__TEST: There was an error with loading queue tracks or play state")
            // After a failure the flow completes, so later queue changes are not picked up.
            model.updateInternalData {
                copy(
                    queuePageInfo = Resource.Failure(e)
                )
            }
        }
        .collect { queueInfo ->
            model.updateInternalData {
                copy(
                    queuePageInfo = Resource.Success(
                        queueInfo
                    )
                )
            }
        }
}
