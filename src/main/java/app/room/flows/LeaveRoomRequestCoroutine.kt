/*
 * Sends the leave request for one room on the IO dispatcher and suspends until it ends, logging
 * any failure instead of rethrowing.
 */
package app.room.flows

import app.datasource.LeaveRoomCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LeaveRoomRequestCoroutine(
    private val roomManager: RoomManager,
    private val roomId: String,
) {

    /**
     * flowOn moves only the flow block to IO; catch and collect run in the caller's context.
     */
    suspend fun run() = flow<Unit> { LeaveRoomCoroutine(roomManager.chatRepository.api, roomId)(this) }
        .flowOn(Dispatchers.IO)
        .catch { roomManager.logger.logError("leaveRoomRequest: $it") }
        .collect()
}
