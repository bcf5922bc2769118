/*
 * Turns a flow of first-time onboarding orbit recommendations into a flow of
 * RecommendedOrbitDomain values, converting each with fromFirstTimeRecommendationsResponse.
 */
package app.chat

import app.graphql.OnboardingOrbitRecommendationsQuery
import io.lordarel.disco.data.models.domain.RecommendedOrbitDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendedOrbitFlow(private val upstream: Flow<OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation>) :
    Flow<RecommendedOrbitDomain> {

    /**
     * Collection is delegated to the upstream flow, so it completes or fails exactly when upstream
     * does, and each collect starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<RecommendedOrbitDomain>) =
        upstream.collect(RecommendedOrbitCollector(collector))

    private class RecommendedOrbitCollector(private val collector: FlowCollector<RecommendedOrbitDomain>) :
        FlowCollector<OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation> {

        override suspend fun emit(value: OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation) =
            collector.emit(RecommendedOrbitDomain.fromFirstTimeRecommendationsResponse(value))
    }
}
