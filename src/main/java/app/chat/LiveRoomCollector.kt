/*
 * Converts each upcoming-to-live mutation result into a domain live room and hands it on to the
 * wrapped collector, one value at a time.
 */
package app.chat

import app.graphql.TakeUpcomingRoomToLiveMutation
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.FlowCollector

class LiveRoomCollector(
    private val collector: FlowCollector<RoomDomain.LiveRoom>
) : FlowCollector<TakeUpcomingRoomToLiveMutation.UpcomingToLive> {

    override suspend fun emit(value: TakeUpcomingRoomToLiveMutation.UpcomingToLive) {
        // The argument's type picks the fromMutation overload, and the result must be a LiveRoom
        // for the emit below to compile.
        val liveRoom = RoomDomain.fromMutation(value)
        collector.emit(liveRoom)
    }

}
