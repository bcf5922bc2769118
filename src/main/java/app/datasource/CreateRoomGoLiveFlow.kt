/*
 * Adapts a flow of Apollo responses for the upcoming-to-live mutation into a flow of the
 * mutation's result objects. Collecting it collects the upstream through a wrapping collector that
 * forwards each result downstream. A response without a result throws, which ends the collection.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.TakeUpcomingRoomToLiveMutation.TakeUpcomingRoomToLiveData
import app.graphql.TakeUpcomingRoomToLiveMutation.UpcomingToLive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.ApolloResponse

// Maps each GraphQL response to the room taken live from upcoming
class CreateRoomGoLiveFlow(
    private val upstream: Flow<ApolloResponse<TakeUpcomingRoomToLiveData>>
) : Flow<UpcomingToLive> {

    override suspend fun collect(collector: FlowCollector<UpcomingToLive>) {
        return upstream.collect(CreateRoomGoLiveCollector(collector))
    }

    class CreateRoomGoLiveCollector<T>(private val collector: FlowCollector<UpcomingToLive>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response =
                value as ApolloResponse<TakeUpcomingRoomToLiveData>

            // Null data or a null upcomingToLive field both reach the error branch. That branch
            // uses the first GraphQL error's message, or the fixed text when the errors list is
            // null.
            val upcomingRoom = response.data?.upcomingToLive
            upcomingRoom?.let {
                collector.emit(it)
            } ?: run {
                val error = response.errors?.get(0)?.message ?: "Caught error going live from upcoming room"
                throw GraphQlException(error)
            }
        }
    }
}
