/*
 * Wraps the move-room API call in a cold flow, so the request runs again on every collection and
 * emits the body once.
 */
package app.datasource

import io.lordarel.disco.network.request.MoveRoomRequest
import kotlinx.coroutines.flow.flow

/** Move user to given room */
internal fun RoomRemoteDataSource.moveRoom(
    roomId: String,
    token: String
) = flow<Any> {
    val response = discoApi.moveRoom(token, MoveRoomRequest(roomId))
    if (response.isSuccessful) emit(response.body()!!)
    else throw Exception(response.errorBody()?.string() ?: "Unexpected exception")
}
