/*
 * Converts each go-to-warmup mutation result into a domain warm-up room and forwards it to the
 * wrapped collector as it arrives.
 */
package app.chat

import app.graphql.TakeScheduleRoomToWarmupMutation
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.FlowCollector

class WarmUpRoomCollector(
    private val collector: FlowCollector<RoomDomain.WarmUpRoom>
) : FlowCollector<TakeScheduleRoomToWarmupMutation.GoWarmup> {

    override suspend fun emit(value: TakeScheduleRoomToWarmupMutation.GoWarmup) {
        // The argument's type picks the fromMutation overload, and the result must be a WarmUpRoom
        // for the emit below to compile.
        val warmUpRoom = RoomDomain.fromMutation(value)
        collector.emit(warmUpRoom)
    }

}
