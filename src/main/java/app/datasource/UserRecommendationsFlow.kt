/*
 * Unwraps each user recommendations response from the upstream Apollo flow into its list.
 */
package app.datasource

import com.apollographql.apollo3.api.ApolloResponse
import app.error.GraphQlException
import app.graphql.UserRecommendationsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRecommendationsFlow(
    private val upstream: Flow<ApolloResponse<UserRecommendationsQuery.Data>>
) : Flow<List<UserRecommendationsQuery.UserRecommendation>> {

    override suspend fun collect(collector: FlowCollector<List<UserRecommendationsQuery.UserRecommendation>>) {
        upstream.collect { response ->
            response.data?.userRecommendations
                ?.also { collector.emit(it) }
                ?: throw GraphQlException()
        }
    }
}
