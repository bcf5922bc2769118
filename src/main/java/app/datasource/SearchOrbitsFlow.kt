package app.datasource

import app.graphql.SearchOrbitsQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [List<SearchOrbitsQuery.OrbitResult>] from a [Flow] of [ApolloResponse<SearchOrbitsQuery.Data>]
 * Throws a [GraphQlException] if [ApolloResponse.data] is null or if [SearchOrbitsQuery.OrbitConnection.results] is null
 */
internal class SearchOrbitsFlow(
    private val source: Flow<ApolloResponse<SearchOrbitsQuery.Data>>
) : Flow<List<SearchOrbitsQuery.OrbitResult>> {
    /**
     * Each collect call wraps the collector afresh; exceptions from the wrapper end the source
     * collection and reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<List<SearchOrbitsQuery.OrbitResult>>) =
        source.collect(SearchOrbitsFlowCollector(collector))
}
