package app.chat

import io.lordarel.disco.data.models.network.response.JoinRoomResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The answers to a room's join request (JoinRoomCoroutine), passed on unchanged after each one's audio token is
 * stored in the session, where joining the room's audio channel reads it.
 */
class JoinRoomFlow(
    private val upstream: Flow<JoinRoomResponse>,
    private val chatRepository: ChatRepository,
    private val roomId: String,
) : Flow<JoinRoomResponse> {

    override suspend fun collect(collector: FlowCollector<JoinRoomResponse>) {
        upstream.collect { response ->
            // An answer without a token keeps the one stored before.
            response.agoraToken?.let { chatRepository.sessionRepository.agoraAccessToken = it }
            chatRepository.sessionRepository.currentRoomId = roomId
            collector.emit(response)
        }
    }
}
