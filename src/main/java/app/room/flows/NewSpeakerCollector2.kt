/*
 * Collects new-speaker messages from the room manager's channel manager and ignores those not
 * accepted. For each accepted one, it removes the listener by id and removes the message's user
 * from the speakers.
 */
package app.room.flows

import io.lordarel.disco.network.socket.receive.ChatClientNewSpeakerMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NewSpeakerCollector2(private val roomManager: RoomManager) {

    suspend fun collectNewSpeakers() {
        roomManager.ablyChannelManager.newSpeakerMessages.collect(NewSpeakerEmitter(roomManager))
    }

    private class NewSpeakerEmitter(private val roomManager: RoomManager) : FlowCollector<ChatClientNewSpeakerMessage> {
        override suspend fun emit(value: ChatClientNewSpeakerMessage) {
            if (value.accepted) {
                if (value.listenerUserId == roomManager.sessionRepository.userId) {
                    // When the accepted listener is the session user, NewSpeakerCollector is
                    // launched in the room manager's scope instead of being awaited, so this
                    // collector keeps receiving messages. The removals below still run.
                    roomManager.getCoroutineScope().launch {
                        NewSpeakerCollector(roomManager).collectNewSpeakers()
                    }
                }
                roomManager.removeListenerById(value.listenerUserId)
                roomManager.removeUserFromSpeakers(value.user)
            }
        }
    }
}
