/*
 * Sends the microphone state for this user and room on the IO dispatcher and waits for the request
 * to finish, logging any failure instead of rethrowing it.
 */
package app.room.flows

import app.datasource.updateMicFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class MicStateUpdateCoroutine(private val roomManager: RoomManager,
                              private val roomId: String,
                              private val userId: String,
                              private val micEnabled: Boolean) {

    suspend operator fun invoke(parentScope: CoroutineScope) {
        updateMicFlow(roomId, userId, micEnabled, roomManager.chatRepository.api)
            .flowOn(Dispatchers.IO)
            .catch { MicStateUpdateErrorHandler(roomManager)(it) }
            .collect()
    }

    class MicStateUpdateErrorHandler(private val roomManager: RoomManager) {
        suspend operator fun invoke(throwable: Throwable) {
            roomManager.logger.logError(throwable.localizedMessage)
        }
    }
}
