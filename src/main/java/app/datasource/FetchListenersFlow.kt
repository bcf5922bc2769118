/*
 * Turns each Apollo response of the listeners-in-room query into its bare listener list.
 * FetchListenersFlow's collect passes the upstream a private collector that unwraps each response
 * and forwards the list downstream.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.AllListenersInRoomQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// wrapper type to handle converting the response to the expected data class
class FetchListenersFlow(val upstream: Flow<ApolloResponse<AllListenersInRoomQuery.Data>>): Flow<List<AllListenersInRoomQuery.Listener>> {
    override suspend fun collect(collector: FlowCollector<List<AllListenersInRoomQuery.Listener>>) {
        upstream.collect(FetchListenersCollector(collector))
    }
}

private class FetchListenersCollector(val collector: FlowCollector<List<AllListenersInRoomQuery.Listener>>) : FlowCollector<ApolloResponse<AllListenersInRoomQuery.Data>>  {
    override suspend fun emit(value: ApolloResponse<AllListenersInRoomQuery.Data>) {
        // Null data, null room or null listeners all fall to the else branch, and the thrown
        // GraphQlException stops the upstream collection and reaches whoever called collect.
        val listeners = value.data?.room?.listeners

        when {
            listeners != null -> {
                collector.emit(listeners)
            }
            else -> {
                throw GraphQlException()
            }
        }
    }
}
