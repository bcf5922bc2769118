/*
 * For each token update from the chat repository, renews the token and then updates the current
 * user's mute state with true; an upstream error is logged and ends collection.
 */
package app.room.flows

import kotlinx.coroutines.flow.catch

class NewSpeakerCollector(private val manager: RoomManager) {
    suspend fun collectNewSpeakers() {
        manager.chatRepository.tokenUpdates()
            .catch { e -> manager.logger.warn(e.localizedMessage) }
            .collect {
                manager.renewToken(it)
                manager.updateMuteState(manager.sessionRepository.userId,true)
            }
    }
}
