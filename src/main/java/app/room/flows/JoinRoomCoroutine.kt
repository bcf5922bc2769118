/*
 * Sends the room join request on the IO dispatcher and waits for it, passing each JoinRoomResponse
 * to DisabledFeaturesHandler and any failure to JoinRoomErrorHandler. The handlers share only the
 * RoomManager they receive, and because collect runs inside invoke, the caller suspends until the
 * response is stored or the error is rethrown.
 */
package app.room.flows

import app.chat.JoinRoomFlow
import app.datasource.joinRoom
import io.lordarel.disco.constants.Features
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.data.models.network.response.JoinRoomResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class JoinRoomCoroutine(
    private val shouldJoin: Boolean,
    private val roomManager: RoomManager,
    private val roomId: String,
    private val userId: String,
) {

    suspend operator fun invoke(roomDomain: RoomDomain) {
        // The request is made only when shouldJoin is false; otherwise invoke returns at once.
        if (!shouldJoin) {
            JoinRoomFlow(
                roomManager.chatRepository
                    .api
                    .joinRoom(roomId = roomId, userId = userId)
                    .flowOn(Dispatchers.IO),
                roomManager.chatRepository,
                roomId,
            )
                .onEach { JoinRoomCoroutine.DisabledFeaturesHandler(roomManager)(it) }
                .catch { JoinRoomCoroutine.JoinRoomErrorHandler(roomManager)(it) }
                .collect()
        }
    }

    class DisabledFeaturesHandler(private val roomManager: RoomManager) {
        suspend operator fun invoke(response: JoinRoomResponse) {
            // A null list yields an empty set, names that Features.matchValue does not match are
            // dropped, and duplicates collapse in the set.
            roomManager.enabledFeatures.value =
                (response.disabledFeatures ?: mutableListOf()).mapNotNull {
                    Features.matchValue(it)
                }.toSet()
        }
    }

    class JoinRoomErrorHandler(private val roomManager: RoomManager) {
        suspend operator fun invoke(error: Throwable) {
            roomManager.logger.logError("chatRepository.joinRoom Caught: $error ${error.localizedMessage}")
            throw error
        }
    }
}
