/*
 * Presents an upstream flow of mutation results as a flow of live rooms. It does no work until
 * collect is called.
 */
package app.chat

import app.graphql.TakeUpcomingRoomToLiveMutation
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveRoomFromUpcomingFlow(
    private val upStream: Flow<TakeUpcomingRoomToLiveMutation.UpcomingToLive>
) : Flow<RoomDomain.LiveRoom> {

    override suspend fun collect(collector: FlowCollector<RoomDomain.LiveRoom>) {
        // Each collect call starts a fresh collection of the upstream and wraps the caller's
        // collector so that every item is converted before it arrives.
        upStream.collect(
            collector = LiveRoomCollector(
                collector = collector
            )
        )
    }

}
