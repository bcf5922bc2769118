package app.datasource

import app.error.GraphQlException
import app.spotify.query.SpotifySearchQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each search response to its list of track results; a response without one ends collection
 * with the first GraphQL error's message, as [RecentlySavedFlow] does for saved tracks.
 */
class SearchItemsFlow(private val upstream: Flow<Any>) : Flow<List<SpotifySearchQuery.SearchItem>> {
    override suspend fun collect(collector: FlowCollector<List<SpotifySearchQuery.SearchItem>>) {
        upstream.collect(SearchItemsCollector(collector))
    }

    class SearchItemsCollector(private val collector: FlowCollector<List<SpotifySearchQuery.SearchItem>>) :
        FlowCollector<Any> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any) {
            val resp = value as ApolloResponse<SpotifySearchQuery.Data>
            resp.data?.searchV2?.tracksV2?.items?.let { collector.emit(it.filterNotNull()) }
                ?: throw GraphQlException(resp.errors?.get(0)?.message ?: "Caught error searching tracks")
        }
    }
}
