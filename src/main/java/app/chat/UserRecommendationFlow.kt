/*
 * Presents an upstream flow of recommendation query items as a flow of user domain objects,
 * converted lazily on collection.
 */
package app.chat

import app.graphql.UserRecommendationsQuery
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRecommendationFlow(
    private val upstream: Flow<UserRecommendationsQuery.UserRecommendation>
) : Flow<UserDomain> {

    override suspend fun collect(collector: FlowCollector<UserDomain>) {
        // Every collect call re-collects the upstream through a new converting collector, so
        // several collectors never share one pass.
        upstream.collect(
            collector = UserRecommendationCollector(
                collector = collector
            )
        )
    }

}
