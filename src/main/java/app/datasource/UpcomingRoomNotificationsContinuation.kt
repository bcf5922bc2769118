/*
 * A cold flow that calls subscribeUpcomingRoom for userId on each collection, emitting the body or
 * throwing with the error text.
 */
package app.datasource

import kotlinx.coroutines.flow.flow

/** Subscribe to upcoming room notifications */
internal fun RoomRemoteDataSource.subscribeToUpcomingRoomNotifications(
    userId: String
) = flow<Any> {
    val response = discoApi.subscribeUpcomingRoom(userId)
    if (response.isSuccessful) emit(response.body()!!)
    else throw Exception(response.errorBody()?.string() ?: "Unexpected exception")
}
