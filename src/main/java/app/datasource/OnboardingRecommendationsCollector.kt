/*
 * Adapts a collector of first-time recommendations so it can collect raw Apollo responses,
 * forwarding the recommendation list from each response.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.OnboardingUserRecommendationsQuery.Data
import app.graphql.OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingRecommendationsCollector(
    private val collector: FlowCollector<List<UserFirstTimeRecommendation>>,
) : FlowCollector<ApolloResponse<Data>> {

    override suspend fun emit(value: ApolloResponse<Data>) {
        // Missing data or a null list throws GraphQlException, which ends the upstream collection.
        collector.emit(value.data?.userFirstTimeRecommendations ?: throw GraphQlException())
    }
}
