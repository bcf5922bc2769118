/*
 * Builds a cold flow that sends the room update when collected and emits the response body.
 */
package app.datasource

import app.error.GenericMessageException
import io.lordarel.disco.network.request.UpdateRoomRequest
import kotlinx.coroutines.flow.flow

fun updateRoomFlow(
    dataSource: RoomRemoteDataSource,
    roomId: String,
    request: UpdateRoomRequest
) = flow {
    val response = dataSource.discoApi.updateRoom(roomId, request)

    if (!response.isSuccessful) {
        val errorMessage = response.errorBody()?.string()
            ?: "Unexpected exception"
        // Failures surface as a GenericMessageException carrying the server's error text or a
        // fallback.
        throw GenericMessageException(errorMessage)
    }

    emit(response.body()!!)
}
