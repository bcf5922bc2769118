/*
 * Copies each listener-count message from the channel manager into three RoomManager state values.
 * listenForListenersCount suspends for as long as that flow runs, so it needs a coroutine the room
 * owns.
 */
package app.room.flows

import io.lordarel.disco.network.socket.receive.ChatClientListenerCountMessage
import kotlinx.coroutines.flow.FlowCollector

class ListenerCountCollector(private val manager: RoomManager) {

    suspend fun listenForListenersCount() {
        manager.ablyChannelManager.listenerCount
            .collect(ListenerCountEmitter(manager))
    }

    class ListenerCountEmitter(private val manager: RoomManager) :
        FlowCollector<ChatClientListenerCountMessage> {

        /**
         * Every message overwrites all three values; nothing is added to earlier counts.
         */
        override suspend fun emit(value: ChatClientListenerCountMessage) {
            manager.totalUserCount.value = value.totalUserCount
            manager.pendingRequestCount.value = value.spotifyCount
            manager.audienceCount.value = value.guestCount
        }
    }
}
