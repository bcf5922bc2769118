/*
 * Turns a flow of go-live mutation results into a flow of live rooms: each collect wraps the
 * downstream collector, so every upstream item is converted with RoomDomain.fromMutation and
 * passed on in order.
 */
package app.chat

import app.graphql.TakeWarmupRoomLiveMutation
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoLiveFlow(private val upstream: Flow<TakeWarmupRoomLiveMutation.GoLive>) : Flow<RoomDomain.LiveRoom> {
    override suspend fun collect(collector: FlowCollector<RoomDomain.LiveRoom>) =
        upstream.collect(GoLiveCollector(collector))

    private class GoLiveCollector(private val collector: FlowCollector<RoomDomain.LiveRoom>) :
        FlowCollector<TakeWarmupRoomLiveMutation.GoLive> {
        override suspend fun emit(value: TakeWarmupRoomLiveMutation.GoLive) {
            collector.emit(RoomDomain.fromMutation(value))
        }
    }
}
