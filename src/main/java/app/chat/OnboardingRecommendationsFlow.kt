/*
 * Turns a flow of onboarding first-time recommendations into a flow of UserDomain values.
 * Collecting it collects the upstream through a collector that converts each item with
 * fromOnboardingUserRecommendationResponse, one for one and in order.
 */
package app.chat

import app.graphql.OnboardingUserRecommendationsQuery
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingRecommendationsFlow(
    private val upstream: Flow<OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation>
) :
    Flow<UserDomain> {
    /**
     * Nothing is converted until collection, and each collect starts a fresh upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<UserDomain>) {
        upstream.collect(OnboardingRecommendationsFlowCollector(collector))
    }

    companion object {
        class OnboardingRecommendationsFlowCollector(private val downstream: FlowCollector<UserDomain>) :
            FlowCollector<OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation> {
            override suspend fun emit(value: OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation) {
                downstream.emit(UserDomain.fromOnboardingUserRecommendationResponse(value))
            }

        }
    }


}
