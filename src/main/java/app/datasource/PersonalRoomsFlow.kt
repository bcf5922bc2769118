/*
 * Turns each Apollo response of the my-rooms query into its bare personal-room list.
 * PersonalRoomsFlow's collect passes the upstream a private collector that unwraps each response
 * and forwards the list.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.MyRoomsQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// wrapper type to handle converting the response to the expected data class
class PersonalRoomsFlow(val upstream: Flow<ApolloResponse<MyRoomsQuery.Data>>): Flow<List<MyRoomsQuery.PersonalRoom>> {
    override suspend fun collect(collector: FlowCollector<List<MyRoomsQuery.PersonalRoom>>) {
        upstream.collect(PersonalRoomsCollector(collector))
    }
}

private class PersonalRoomsCollector(val collector: FlowCollector<List<MyRoomsQuery.PersonalRoom>>) : FlowCollector<ApolloResponse<MyRoomsQuery.Data>>  {
    override suspend fun emit(value: ApolloResponse<MyRoomsQuery.Data>) {
        val personalRooms = value.data?.personalRooms
        when {
            personalRooms != null -> {
                collector.emit(personalRooms)
            }
            else -> {
                // The exception carries the first GraphQL error message when the response has
                // errors, otherwise the fixed fallback text, and throwing here ends the upstream
                // collection.
                throw GraphQlException(value.errors?.get(0)?.message?: "caught error fetching personal rooms")
            }
        }
    }
}
