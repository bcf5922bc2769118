/*
 * Adds room calls to the DiscoApiClients alias: the backend Apollo client, and two REST calls
 * wrapped as cold flows that emit Unit once on success.
 */
package app.datasource

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The room data source is the DiscoApiClients the component builds. */
typealias RoomRemoteDataSource = DiscoApiClients

val RoomRemoteDataSource.apolloClient: ApolloClient
    get() = discoApolloClient

fun RoomRemoteDataSource.fetchOfferings(roomId: String) = fetchOfferingsFlow(this, roomId)

fun RoomRemoteDataSource.endLive(roomId: String): Flow<Unit> = flow {
    val response = discoApi.endLive(roomId)
    // The call runs only when the flow is collected. A failed response ends collection with its
    // error body text, or with the fixed message when there is no body.
    if (!response.isSuccessful) throw Exception(response.errorBody()?.string() ?: "Unexpected error ending room")
    emit(Unit)
}

fun RoomRemoteDataSource.runRoomAction(roomId: String): Flow<Unit> = flow {
    val response = discoApi.runRoomAction(roomId)
    if (!response.isSuccessful) throw Exception(response.errorBody()?.string() ?: "Unexpected error running room action")
    emit(Unit)
}
