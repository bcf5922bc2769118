/*
 * Collector that unwraps each Apollo live-rooms response, forwarding the room list downstream or
 * throwing GraphQlException with the first error's message or a fallback text.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.LiveRoomsQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RoomsCollector(
    private val collector: FlowCollector<List<LiveRoomsQuery.Room>>,
) : FlowCollector<ApolloResponse<LiveRoomsQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<LiveRoomsQuery.Data>) {
        val rooms = value.data?.rooms

        // An empty list is still forwarded; only a null list throws.
        if (rooms == null) throw GraphQlException(
            value.errors?.get(0)?.message ?: "Caught error fetching rooms"
        ) else collector.emit(rooms)
    }
}
