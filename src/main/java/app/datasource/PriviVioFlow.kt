/*
 * Adapts a flow of Apollo responses for the PriviVio query into a flow of its room lists. It
 * collects the upstream through a wrapping collector that forwards each list downstream.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.PriviVioQuery.PriviVioData
import app.graphql.PriviVioQuery.PriviVioRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.ApolloResponse

// Maps each GraphQL response to its list of upcoming rooms
class PriviVioFlow(
    private val upstream: Flow<ApolloResponse<PriviVioData>>
) : Flow<List<PriviVioRoom>> {

    override suspend fun collect(collector: FlowCollector<List<PriviVioRoom>>) {
        return upstream.collect(PriviVioCollector(collector))
    }

    class PriviVioCollector<T>(private val collector: FlowCollector<List<PriviVioRoom>>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response =
                value as ApolloResponse<PriviVioData>

            // Null data or a null rooms field throws a GraphQlException with no message, which
            // ends the collection. An empty list is still emitted.
            val room = response.data?.rooms
                ?: throw GraphQlException()
            collector.emit(room)
        }
    }
}
