/*
 * Asks the chat API to leave a room and emits Unit on success; on failure it throws with the
 * server's error text, or with a fixed message when there is no error body.
 */
package app.datasource

import kotlinx.coroutines.flow.FlowCollector

internal class LeaveRoomCoroutine(
    private val dataSource: ChatApiRemoteDataSource,
    private val roomId: String
): Coroutine<Unit> {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val response = dataSource.chatApi.leaveChat(roomId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.string() ?: "Unexpected error leaving room")
        } else {
            collector.emit(Unit)
        }
    }
}
