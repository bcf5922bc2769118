/*
 * Turns each collected music state into a track state through the track manager and re-emits it,
 * one for one, in upstream order.
 */
package app.room.flows

import io.lordarel.disco.data.models.domain.MusicStateDomain
import io.lordarel.disco.data.models.domain.TrackStateDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPlayStateFlow(
    private val upstream: Flow<MusicStateDomain>,
    private val trackManager: TrackManager,
) : Flow<TrackStateDomain> {

    /**
     * Each collect starts a fresh collection of upstream; nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<TrackStateDomain>) {
        upstream.collect { targetState ->
            collector.emit(trackManager.resolveTrackState(targetState))
        }
    }
}
