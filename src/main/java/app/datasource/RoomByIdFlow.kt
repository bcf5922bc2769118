/*
 * Flow adapter that turns Apollo GetRoom responses into rooms by collecting the upstream through
 * RoomByIdCollector.
 */
package app.datasource

import app.graphql.GetRoomQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoomByIdFlow(
    private val upstream: Flow<ApolloResponse<GetRoomQuery.GetRoomData>>,
) :
    Flow<GetRoomQuery.GetRoomRoom> {
    /**
     * Each collect call subscribes to upstream anew, and one room goes out per response.
     */
    override suspend fun collect(collector: FlowCollector<GetRoomQuery.GetRoomRoom>) {
        upstream.collect(
            RoomByIdCollector(
                collector
            )
        )
    }
}
