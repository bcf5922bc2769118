/*
 * Adapts a flow of Apollo responses for the Me query into a flow of the current user's Me object.
 * It collects the upstream through a wrapping collector that forwards each value.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.MeQuery.Data
import app.graphql.MeQuery.Me
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.ApolloResponse

// Maps each GraphQL response to the current user's data
class UserMeFlow(
    private val upstream: Flow<ApolloResponse<Data>>
) : Flow<Me> {

    override suspend fun collect(collector: FlowCollector<Me>) {
        return upstream.collect(UserMeCollector(collector))
    }

    class UserMeCollector<T>(private val collector: FlowCollector<Me>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response =
                value as ApolloResponse<Data>

            // Null data or a null me field throws with a fixed message. The exception propagates
            // out of collect and stops the upstream.
            val me = response.data?.me ?: throw GraphQlException("User Data returned by graphQL is null")
            collector.emit(me)
        }
    }
}
