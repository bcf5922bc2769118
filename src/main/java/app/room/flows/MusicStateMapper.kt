/*
 * Passes each value through TrackManager.resolveTrackState before handing it to the wrapped
 * collector.
 */
package app.room.flows

import io.lordarel.disco.data.models.domain.MusicStateDomain
import kotlinx.coroutines.flow.FlowCollector

class MusicStateMapper<T>(
    private val flow: FlowCollector<T>,
    private val mapFunction: TrackManager
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Both casts are unchecked: the value must really be a MusicStateDomain, or the first cast
        // throws.
        flow.emit(mapFunction.resolveTrackState(value as MusicStateDomain) as T)
    }
}
