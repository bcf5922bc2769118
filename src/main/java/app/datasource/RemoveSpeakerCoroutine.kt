/*
 * Asks the chat API to remove one speaker from a room and emits the parsed response body on
 * success; otherwise it throws with the error body text or a fixed message.
 */
package app.datasource

import io.lordarel.disco.network.request.SpeakerDeleteRequest
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveSpeakerCoroutine(
    private val speakerId: String,
    private val dataSource: ChatApiRemoteDataSource,
    private val roomId: String,
): Coroutine<Any> {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        val response = dataSource.chatApi.deleteSpeaker(roomId, SpeakerDeleteRequest(speakerId))
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.string() ?: "Unexpected error responding to remove speaker")
        } else {
            // The !! throws NullPointerException if a successful response has no body.
            collector.emit(response.body()!!)
        }
    }
}
