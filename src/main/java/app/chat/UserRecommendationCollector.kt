/*
 * Maps each recommendation query item to a user domain object and passes it straight on to the
 * wrapped collector, in upstream order.
 */
package app.chat

import app.graphql.UserRecommendationsQuery
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.FlowCollector

class UserRecommendationCollector(
    private val collector: FlowCollector<UserDomain>
) : FlowCollector<UserRecommendationsQuery.UserRecommendation> {

    override suspend fun emit(value: UserRecommendationsQuery.UserRecommendation) {
        // The conversion runs inside emit, so any exception from it surfaces in whoever collects
        // the flow.
        val result = UserDomain.fromUserRecommendationResponse(value)
        collector.emit(result)
    }

}
