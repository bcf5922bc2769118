/*
 * Collects join messages from the room manager's channel and, by the role each joiner declared,
 * calls the matching pair of removal methods on the room manager; an upstream failure ends
 * collection, and only UnauthorizedException is logged.
 */
package app.room.flows

import app.network.UnauthorizedException
import kotlinx.coroutines.flow.catch
import app.room.model.StageUserType

/**
 * Listen for new joiners and update the speakers and listeners by the role they joined as
 */
class JoinRoomListenerCoroutine(
    private val roomManager: RoomManager,
) {

    suspend fun run() {
        roomManager.ablyChannelManager
            .messages
            .catch {
                // Any other upstream exception is dropped without logging, and run still returns
                // normally because catch completes the flow.
                when (it) {
                    is UnauthorizedException -> {
                        roomManager.logger.logError(it.localizedMessage)
                    }
                    else -> {}
                }
            }
            .collect { join ->
                when (StageUserType.fromValue(join.joinedAs)) {
                    // A role that fromValue maps to neither Listener nor Speaker falls to the else
                    // branch and makes no call.
                    StageUserType.Listener -> {
                        roomManager.removeListenerById(join.userId)
                        roomManager.removeUserFromListeners(join.user)
                    }
                    StageUserType.Speaker -> {
                        roomManager.removeSpeakerById(join.userId)
                        roomManager.removeUserFromSpeakers(join.user)
                    }
                    else -> {}
                }
            }
    }
}
