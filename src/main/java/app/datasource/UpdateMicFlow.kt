/*
 * A cold flow for one mute-state update: each collection sends a request built from roomId, userId
 * and muted, then emits the body or throws the server's error text.
 */
package app.datasource

import io.lordarel.disco.network.request.UpdateMicRequest
import kotlinx.coroutines.flow.flow

fun updateMicFlow(
    roomId: String,
    userId: String,
    muted: Boolean,
    chatApiRemoteDataSource: ChatApiRemoteDataSource
) = flow {
    val request = UpdateMicRequest(roomId, userId, muted)

    val result = chatApiRemoteDataSource.chatApi.updateMic(request)

    when {
        result.isSuccessful -> {
            emit(result.body()!!)
        }
        else -> {
            throw Exception(
                result.errorBody()?.string() ?: "Unexpected error updating our user mute state"
            )
        }
    }
}
