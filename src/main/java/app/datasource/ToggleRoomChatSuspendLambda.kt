/*
 * Turns chat on or off for one room through the API and emits the server's Boolean reply, or
 * throws with the error body text if the response is not successful.
 */
package app.datasource

import io.lordarel.disco.network.request.ToggleRoomChatRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleRoomChatSuspendLambda(
    val isEnabled: Boolean,
    val roomRemote: DiscoApiClients,
    val roomId: String,
) {
    suspend operator fun invoke(c: FlowCollector<Boolean?>) {
        val request = ToggleRoomChatRequest(isEnabled)
        val response =
            roomRemote.discoApi.toggleRoomChat(
                roomId = roomId,
                toggleRoomChatRequest = request,
            )

        // Throwing here makes the flow fail instead of emitting, so collectors receive the error.
        if (!response.isSuccessful()) {
            throw Exception(response.errorBody()?.string() ?: "Unexpected exception")
        }
        c.emit(response.body()!!)
    }
}
