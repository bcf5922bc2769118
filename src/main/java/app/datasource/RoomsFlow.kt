/*
 * Flow adapter that turns Apollo live-rooms responses into room lists by collecting the upstream
 * through RoomsCollector.
 */
package app.datasource

import app.graphql.LiveRoomsQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoomsFlow(
    private val upstream: Flow<ApolloResponse<LiveRoomsQuery.Data>>,
) : Flow<List<LiveRoomsQuery.Room>> {
    /**
     * Every collect call re-collects upstream, so each response yields one list or an exception.
     */
    override suspend fun collect(collector: FlowCollector<List<LiveRoomsQuery.Room>>) {
        upstream.collect(
            RoomsCollector(
                collector
            )
        )
    }
}
