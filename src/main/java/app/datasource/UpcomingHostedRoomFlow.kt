/*
 * Maps each upcoming-hosted-room query response to the user's next upcoming room; a missing data,
 * user or room is emitted as null rather than raising an error.
 */
package app.datasource

import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.UserUpcomingHostedRoomQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpcomingHostedRoomFlow(
    private val upstream: Flow<ApolloResponse<UserUpcomingHostedRoomQuery.Data>>
) : Flow<UserUpcomingHostedRoomQuery.NextUpcomingRoom?> {
    override suspend fun collect(collector: FlowCollector<UserUpcomingHostedRoomQuery.NextUpcomingRoom?>) {
        upstream.collect { response ->
            collector.emit(response.data?.user?.nextUpcomingRoom)
        }
    }
}
