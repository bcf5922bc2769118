/*
 * Loads onboarding recommendations for people and orbits from two GraphQL queries and writes them
 * into the view model's state. Each query result goes through its mapper and recommendation flow,
 * is wrapped into module items by UserRecommendationsFlow or OrbitRecommendationsFlow, and is
 * gathered into a list. The two lists are then joined with combine.
 */
package app.getconnected

import app.chat.OnboardingRecommendationsFlow
import app.chat.RecommendedOrbitFlow
import app.datasource.OnboardingRecommendationsFlowMapper
import app.datasource.OnboardingRecommendationsFlow as RecommendedOrbitFlowMapper
import app.flow.flatMapIterable
import app.flow.toFlowList
import app.graphql.OnboardingOrbitRecommendationsQuery
import app.graphql.OnboardingUserRecommendationsQuery
import app.share.Resource
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class FetchRecommendationsAction(
    private val viewModel: GetConnectedViewModel,
) {

    /**
     * Suspends until the combined flow ends. combine emits only after both lists have emitted
     * once, and again whenever either list emits, so the items may be replaced more than once,
     * with users always placed before orbits.
     */
    suspend operator fun invoke() {
        // Users and orbits are each mapped to module items, then combined into one list.
        UserRecommendationsFlow(
            OnboardingRecommendationsFlow(
                OnboardingRecommendationsFlowMapper(
                    viewModel.dataMapper.userRepository.userRemoteDataSource.discoApolloClient
                        .query(OnboardingUserRecommendationsQuery())
                        .toFlow(),
                ).flatMapIterable(),
            ).toFlowList().flatMapIterable(),
        )
            .toFlowList()
            .combine(
                OrbitRecommendationsFlow(
                    RecommendedOrbitFlow(
                        RecommendedOrbitFlowMapper(
                            viewModel.dataMapper.orbitRepository.dataSource.client
                                .query(OnboardingOrbitRecommendationsQuery())
                                .toFlow(),
                        ).flatMapIterable(),
                    ).toFlowList().flatMapIterable(),
                ).toFlowList(),
            ) { users, orbits -> users + orbits }
            .catch { error ->
                viewModel.logger.error("Error fetching: $error")
                // catch only sees errors from upstream, from either query branch or from combine.
                // An exception thrown inside the collect block below is not handled here.
                viewModel.updateInternalData { withLoadingState(Resource.Failure(error)) }
            }
            .collect { items ->
                viewModel.updateInternalData { withItems(items = items) }
            }
    }
}
