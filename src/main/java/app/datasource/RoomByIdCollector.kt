/*
 * Collector that unwraps each Apollo room response and forwards the room downstream, or throws
 * GraphQlException with the first error's message, or a fallback when no errors are listed.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.GetRoomQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RoomByIdCollector(
    private val collector: FlowCollector<GetRoomQuery.GetRoomRoom>,
) : FlowCollector<ApolloResponse<GetRoomQuery.GetRoomData>> {
    override suspend fun emit(value: ApolloResponse<GetRoomQuery.GetRoomData>) {
        val room = value.data?.room

        // A null room throws whether the whole data block or only the room field is missing.
        if (room == null) throw GraphQlException(
            value.errors?.get(0)?.message ?: "Caught error fetching room by id"
        ) else collector.emit(value = room)
    }
}
