package app.datasource

import app.graphql.OrbitRecommendationsQuery
import app.graphql.OrbitRecommendationsQuery.OrbitRecommendation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [List<OrbitRecommendation>] from a [Flow] of [ApolloResponse<OrbitRecommendationsQuery.Data>]
 * Throws a [GraphQlException] if [ApolloResponse.data] is null or if no recommendations are returned
 */
internal class RecommendationsFlow(
    private val source: Flow<ApolloResponse<OrbitRecommendationsQuery.Data>>,
) : Flow<List<OrbitRecommendation>> {
    /**
     * Each collect wraps the downstream collector in a new RecommendationsFlowCollector and
     * re-collects the source, so nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<OrbitRecommendation>>) =
        source.collect(RecommendationsFlowCollector(collector))
}
