/*
 * When collected, asks the chat API to transfer the room to newOwnerId and emits the response
 * data, or throws with the server message or a fallback text.
 */
package app.datasource

import kotlinx.coroutines.flow.flow

internal fun ChatApiRemoteDataSource.updateHostOwner(
    roomId: String,
    newOwnerId: String,
) =
    flow {
        val response =
            chatApi.transferRoomOwner(roomId = roomId, newOwnerId = newOwnerId)

        if (response.isSuccessful.not()) throw Exception(
            response.error?.errorMessage() ?: "Unexpected error updating new host room owner"
        )

        // A successful response without data throws here.
        emit(response.data!!)
    }
