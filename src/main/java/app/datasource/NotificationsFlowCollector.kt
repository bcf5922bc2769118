/*
 * Unwraps each Apollo activities response into its list of activities and forwards that list to
 * the wrapped collector.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.ActivitiesQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationsFlowCollector(
    private val collector: FlowCollector<List<ActivitiesQuery.ActivitiesActivity>>,
) : FlowCollector<ApolloResponse<ActivitiesQuery.ActivitiesData>> {

    override suspend fun emit(value: ApolloResponse<ActivitiesQuery.ActivitiesData>) {
        // A response whose data or activities list is null stops collection with GraphQlException
        // instead of emitting.
        collector.emit(value.data?.activities ?: throw GraphQlException())
    }
}
