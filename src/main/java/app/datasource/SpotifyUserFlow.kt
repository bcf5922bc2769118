/*
 * Unwraps each upstream Apollo response for the Spotify account query into its me object, so
 * collectors receive the account directly.
 */
package app.datasource

import com.apollographql.apollo3.api.ApolloResponse
import app.error.GraphQlException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.spotify.query.SpotifyAccountQuery

class SpotifyUserFlow(
    private val upstream: Flow<ApolloResponse<SpotifyAccountQuery.Data>>
) : Flow<SpotifyAccountQuery.Me> {
    override suspend fun collect(collector: FlowCollector<SpotifyAccountQuery.Me>) {
        upstream.collect { response ->
            response.data?.me?.let {
                collector.emit(it)
            } ?: throw GraphQlException("Spotify User returned by graphQL is null")
        }
    }
}
