/*
 * Presents an upstream flow of warm-up mutation results as a flow of warm-up rooms. It converts
 * items only while being collected.
 */
package app.chat

import app.graphql.TakeScheduleRoomToWarmupMutation
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WarmUpRoomFlow(
    private val upstream: Flow<TakeScheduleRoomToWarmupMutation.GoWarmup>
) : Flow<RoomDomain.WarmUpRoom> {

    override suspend fun collect(collector: FlowCollector<RoomDomain.WarmUpRoom>) {
        // Each collect call wraps the caller's collector and re-collects the upstream, so the
        // conversion applies once per item per collector.
        upstream.collect(
            collector = WarmUpRoomCollector(
                collector = collector
            )
        )
    }

}
