package app.datasource

import app.error.GraphQlException
import app.graphql.TakeWarmupRoomLiveMutation.GoLive
import app.graphql.TakeWarmupRoomLiveMutation.TakeWarmupRoomLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import r4.e_2

// Maps each GraphQL response to the room taken live from warmup
class RoomGoLiveFlow(
    private val upstream: Flow<e_2<TakeWarmupRoomLiveData>>
) : Flow<GoLive> {

    override suspend fun collect(collector: FlowCollector<GoLive>) {
        return upstream.collect(RoomGoLiveCollector(collector))
    }

    class RoomGoLiveCollector<T>(private val collector: FlowCollector<GoLive>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response =
                value as e_2<TakeWarmupRoomLiveData>

            val goLiveRoom = response.c?.goLive
            // emit returns non-null Unit, so run executes only when goLive is null.
            goLiveRoom?.let {
                collector.emit(it)
            } ?: run {
                // The first d entry's a is the message. The fixed text is used when d, that entry
                // or a is null.
                val errorMsg = response.d?.get(0)?.a ?: "Caught error going live from warmup room"
                throw GraphQlException(errorMsg)
            }
        }
    }
}
