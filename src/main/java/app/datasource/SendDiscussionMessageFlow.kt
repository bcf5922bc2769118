/*
 * Wraps one send-discussion-message call in a cold flow: each collection builds the request from
 * the arguments, posts it once and emits the response body.
 */
package app.datasource

import io.lordarel.disco.network.request.SendDiscussionMessageRequest
import kotlinx.coroutines.flow.flow

fun sendDiscussionMessageFlow(
    roomId: String,
    message: String,
    pinnedMessage: Boolean,
    chatApiRemoteDataSource: ChatApiRemoteDataSource
) = flow {
    val request = SendDiscussionMessageRequest(roomId, message, pinnedMessage)

    val result = chatApiRemoteDataSource.chatApi.sendMessage(request)

    when {
        result.isSuccessful -> {
            emit(result.body()!!)
        }
        else -> {
            // Prefers the server's error body text as the message, falling back to a fixed string.
            throw Exception(
                result.errorBody()?.string() ?: "Unexpected error sending a discussion message"
            )
        }
    }
}
