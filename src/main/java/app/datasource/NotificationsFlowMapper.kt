package app.datasource

import app.graphql.ActivitiesQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes source Apollo <strong>GraphQL</strong> query result and passes extracted data to collector.
 */
internal class NotificationsFlowMapper(
    private val upstream: Flow<ApolloResponse<ActivitiesQuery.ActivitiesData>>,
) : Flow<List<ActivitiesQuery.ActivitiesActivity>> {

    /**
     * Each upstream response is unwrapped by NotificationsFlowCollector, so one response without
     * activities ends the flow with GraphQlException.
     */
    override suspend fun collect(collector: FlowCollector<List<ActivitiesQuery.ActivitiesActivity>>) {
        upstream.collect(NotificationsFlowCollector(collector))
    }
}
