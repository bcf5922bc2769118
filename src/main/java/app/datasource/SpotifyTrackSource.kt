/*
 * Runs the tracks-by-URI GraphQL query on the injected Apollo client and exposes the result as a
 * flow of track lists. fetchTracks wraps the query's response flow in TracksFlow, whose nested
 * collector unwraps each response and forwards the tracks.
 */
package app.datasource

import app.spotify.query.SpotifyTracksQuery
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.error.GraphQlException

class SpotifyTrackSource(
    private val spotifyApolloClient: ApolloClient
) {
    /** The partner GraphQL client, for queries built by the repository. */
    val apolloClient: ApolloClient
        get() = spotifyApolloClient

    /**
     * The returned flow is cold: the query is built here, but it runs only when the flow is
     * collected, and it runs again on each collection.
     */
    fun fetchTracks(uris: List<String>): Flow<List<SpotifyTracksQuery.Track>> {
        return TracksFlow(
            spotifyApolloClient.query(SpotifyTracksQuery(uris))
                .toFlow()
        )
    }

    class TracksFlow(private val upstream: Flow<Any>) :
        Flow<List<SpotifyTracksQuery.Track>> {
        override suspend fun collect(collector: FlowCollector<List<SpotifyTracksQuery.Track>>) {
            upstream.collect(TracksCollector(collector = collector))
        }

        class TracksCollector(private val collector: FlowCollector<List<SpotifyTracksQuery.Track>>) :
            FlowCollector<Any> {

            override suspend fun emit(value: Any) {
                val resp = value as ApolloResponse<SpotifyTracksQuery.Data>
                // Missing data throws GraphQlException with the first error message, which ends
                // collection.
                resp.data?.tracks?.let {
                    collector.emit(it)
                } ?: throw GraphQlException(
                    resp.errors?.get(0)?.message ?: "Caught error fetching tracks from uris"
                )
            }

        }
    }

}
