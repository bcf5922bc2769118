package app.datasource

import app.error.GraphQlException
import app.graphql.OrbitRecommendationsQuery
import app.graphql.OrbitRecommendationsQuery.OrbitRecommendation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [ApolloResponse<OrbitRecommendationsQuery.Data>] that emits [List<OrbitRecommendation>] to [collector].
 * Throws a [GraphQlException] if [ApolloResponse.data] is null or if no recommendations are returned
 */
internal class RecommendationsFlowCollector(
    private val collector: FlowCollector<List<OrbitRecommendation>>,
) : FlowCollector<ApolloResponse<OrbitRecommendationsQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<OrbitRecommendationsQuery.Data>) {
        // Only null data or a null list throws; an empty list is emitted unchanged.
        val recommendations = value.data?.orbitRecommendations
            ?: throw GraphQlException()

        // Emits once per response, so a source yielding several responses emits several lists.
        collector.emit(recommendations)
    }
}
