/*
 * Turns a flow of GraphQL play-state responses into a flow of the music state each one carries.
 * Each response's music state is logged and then forwarded. A response whose data or music state
 * is null throws GraphQlException and stops the collection, so later upstream responses are not
 * delivered.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.GetPlayStateQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrackPlayStateFlow(
    val upstream: Flow<ApolloResponse<GetPlayStateQuery.Data>>,
    val dataSource: ApolloLoggerHolder
): Flow<GetPlayStateQuery.MusicState> {
    override suspend fun collect(collector: FlowCollector<GetPlayStateQuery.MusicState>) {
        upstream.collect(TrackPlayStateCollector(collector, dataSource))
    }

    class TrackPlayStateCollector(
        val collector: FlowCollector<GetPlayStateQuery.MusicState>,
        val dataSource: ApolloLoggerHolder
    ) : FlowCollector<ApolloResponse<GetPlayStateQuery.Data>> {
        override suspend fun emit(value: ApolloResponse<GetPlayStateQuery.Data>) {
            val data = value.data
            val musicState = data?.musicState
            // Logging runs before the null check, so failed responses are logged too, printed as
            // null.
            dataSource.logger.log("__TEST: response from track play state: $musicState")
            when (musicState) {
                null -> throw GraphQlException("Failed to get track PlayState")
                else -> collector.emit(musicState)
            }
        }
    }

}
