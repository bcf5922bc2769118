/*
 * Turns a stream of Apollo responses for the recently saved tracks query into a flow of track
 * lists, using a nested collector that unwraps each response before passing it downstream.
 */
package app.datasource

import app.error.GraphQlException
import app.spotify.query.SpotifyRecentlySavedTracksQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentlySavedFlow(private val upstream: Flow<Any>) :
    Flow<List<SpotifyRecentlySavedTracksQuery.Item>> {
    override suspend fun collect(collector: FlowCollector<List<SpotifyRecentlySavedTracksQuery.Item>>) {
        upstream.collect(
            RecentlySavedCollector(
                collector
            )
        )
    }

    class RecentlySavedCollector(private val collector: FlowCollector<List<SpotifyRecentlySavedTracksQuery.Item>>) :
        FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            val resp = value as ApolloResponse<SpotifyRecentlySavedTracksQuery.Data>
            // A null anywhere on the path down to items throws, using the first GraphQL error
            // message if one exists; null entries are dropped before the list is emitted.
            resp.data?.me?.library?.tracks?.items?.let { collected ->
                collector.emit(collected.filterNotNull())

            } ?: throw GraphQlException(
                resp.errors?.get(0)?.message ?: "Caught error fetching recently played tracks"
            )

        }

    }
}
