package app.room.flows

import app.room.flows.Host
import app.room.flows.Listener
import app.room.flows.Speaker

class NewOwnerCollector(private val manager: RoomManager) {
    suspend fun collectNewOwnerMessages() {
        manager.ablyChannelManager.newOwnerMessage.collect {
            manager.logger.info("RoomManager listening for ablyChannelManager.newOwnerMessage changes: newOwnerId is  ${it.newOwnerId}")
            manager.transferOwnership(it.newOwnerId)
            // Role is worked out after the transfer; an owner counts as Host even when also a
            // speaker.
            manager.connectionState.value = when {
                manager.isOwner() -> Host
                manager.isSpeaker() -> Speaker
                else -> Listener
            }
        }
    }
}
