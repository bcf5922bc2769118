package app.room.flows

import io.lordarel.disco.network.socket.receive.ChatClientRemoveSpeakerMessage
import kotlinx.coroutines.flow.FlowCollector

class RemoveSpeakerCoroutine(private val roomManager: RoomManager) {

    private class RemoveSpeakerCollector(private val roomManager: RoomManager): FlowCollector<ChatClientRemoveSpeakerMessage> {
        override suspend fun emit(value: ChatClientRemoveSpeakerMessage) {
            // Works on a copy and then assigns a new list back, so the stored list is replaced
            // rather than mutated in place.
            val speakers = roomManager.speakers.value.toMutableList()
            val speaker = speakers.find { it.id == value.speakerUserId }
            // An unknown speakerUserId is ignored. If several entries match, find returns only the
            // first, and only that one is removed.
            speaker?.let {
                speakers.remove(it)
                roomManager.speakers.value = speakers
                roomManager.removeUserFromListeners(it)
            }
        }
    }
    /**
     * Suspends for as long as the flow emits. There is no catch here, so errors reach the caller.
     */
    suspend fun run() {
         roomManager.ablyChannelManager.removeSpeakerFlow.collect(RemoveSpeakerCollector(roomManager))
    }
}
