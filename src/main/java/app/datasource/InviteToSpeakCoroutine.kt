/*
 * Cold flow that asks the chat API to invite a user to speak in a room, emitting one Unit on
 * success or throwing an exception built by the exception manager.
 */
package app.datasource

import io.lordarel.disco.data.models.network.response.InviteUserErrorResponse
import io.lordarel.disco.network.request.InviteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun inviteToSpeak(dataSource: ChatApiRemoteDataSource,
                 userId: String,
                 chatId: String): Flow<Unit> = flow {
    val inviteRequest = InviteRequest(listenerUserId = userId)
    val response = dataSource.chatApi.inviteToRoom(
        roomId = chatId,
        inviteRequest = inviteRequest
    )

    if (!response.isSuccessful()) {
        val adapter = dataSource.moshi.adapter(InviteUserErrorResponse::class.java)
        // Read once and reused because a body can be consumed only once; text that does not parse
        // as JSON is used as the raw message.
        val errorBody = response.errorBody()?.string()
        val error = errorBody?.let {
            runCatching { adapter.fromJson(it) }.getOrNull()
        }
        val errorMessage = error?.error ?: errorBody

        throw dataSource.exceptionManager.invoke(errorMessage)
    }
    emit(value = Unit)
}
