/*
 * Exposes a flow of Apollo onboarding-recommendation responses as a flow of recommendation lists,
 * wrapping each subscriber's collector so every response is unwrapped as it arrives.
 */
package app.datasource

import app.graphql.OnboardingUserRecommendationsQuery.Data
import app.graphql.OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes source Apollo GraphQL query result and passes extracted data to collector.
 */
internal class OnboardingRecommendationsFlowMapper(
    private val upstream: Flow<ApolloResponse<Data>>,
) : Flow<List<UserFirstTimeRecommendation>> {

    override suspend fun collect(collector: FlowCollector<List<UserFirstTimeRecommendation>>) {
        // Nothing runs until a caller collects this flow, and each collect starts a fresh upstream
        // collection.
        upstream.collect(OnboardingRecommendationsCollector(collector))
    }
}
