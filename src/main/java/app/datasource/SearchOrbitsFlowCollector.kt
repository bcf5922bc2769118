package app.datasource

import app.error.GraphQlException
import app.graphql.SearchOrbitsQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [ApolloResponse<SearchOrbitsQuery.Data>] that emits [List<SearchOrbitsQuery.OrbitResult>] to [collector].
 * Throws a [GraphQlException] if [ApolloResponse.data] is null or if [SearchOrbitsQuery.OrbitConnection.results] is null
 */
internal class SearchOrbitsFlowCollector(
    private val collector: FlowCollector<List<SearchOrbitsQuery.OrbitResult>>
) : FlowCollector<ApolloResponse<SearchOrbitsQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<SearchOrbitsQuery.Data>) {
        // Null data, null orbits or null results all give the same message-less GraphQlException;
        // an empty list is emitted.
        val results = value.data?.orbits?.results
            ?: throw GraphQlException()

        // Emits one list per source response.
        collector.emit(results)
    }
}
