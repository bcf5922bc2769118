/*
 * Adapts a flow of Apollo responses for the warmup-to-live mutation into a flow of goLive results.
 * Collecting it collects the upstream through a wrapping collector that forwards each result and
 * throws when one is missing.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.TakeWarmupRoomLiveMutation.GoLive
import app.graphql.TakeWarmupRoomLiveMutation.TakeWarmupRoomLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.ApolloResponse

// Maps each GraphQL response to the room taken live from warmup
class RoomGoLiveFlow(
    private val upstream: Flow<ApolloResponse<TakeWarmupRoomLiveData>>
) : Flow<GoLive> {

    override suspend fun collect(collector: FlowCollector<GoLive>) {
        return upstream.collect(RoomGoLiveCollector(collector))
    }

    class RoomGoLiveCollector<T>(private val collector: FlowCollector<GoLive>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response =
                value as ApolloResponse<TakeWarmupRoomLiveData>

            val goLiveRoom = response.data?.goLive
            goLiveRoom?.let {
                collector.emit(it)
            } ?: run {
                // This branch is taken when data or goLive is null. It uses the first GraphQL
                // error's message, or the fixed text when the errors list is null, and the throw
                // stops the upstream collection.
                val errorMsg = response.errors?.get(0)?.message ?: "Caught error going live from warmup room"
                throw GraphQlException(errorMsg)
            }
        }
    }
}
