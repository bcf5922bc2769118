/*
 * Turns a flow of GraphQL responses for first-time recommendations into a flow of recommendation
 * lists. A wrapping collector unwraps each upstream response and forwards it as it arrives.
 * Upstream is collected again each time this flow is collected.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.OnboardingOrbitRecommendationsQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingRecommendationsFlow(
    val upstream: Flow<ApolloResponse<OnboardingOrbitRecommendationsQuery.Data>>
) : Flow<List<OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation>> {

    override suspend fun collect(
        collector: FlowCollector<List<OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation>>
    ) {
        upstream.collect(OnboardingRecommendationsCollector(collector))
    }

    class OnboardingRecommendationsCollector(
        val collector: FlowCollector<List<OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation>>
    ) : FlowCollector<ApolloResponse<OnboardingOrbitRecommendationsQuery.Data>> {
        override suspend fun emit(value: ApolloResponse<OnboardingOrbitRecommendationsQuery.Data>) {
            // A null data object or a null recommendations field throws GraphQlException, which
            // ends the collection; an empty list is still emitted.
            return value.data?.orbitFirstTimeRecommendations?.let {
                collector.emit(it)
            } ?: throw GraphQlException()
        }
    }
}
