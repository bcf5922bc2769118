/*
 * Reacts to ownership-change messages by handing ownership to the announced user and then
 * recomputing this client's playback role.
 */
package app.room.flows

import app.room.flows.RoomPlaybackState.Host
import app.room.flows.RoomPlaybackState.Listener
import app.room.flows.RoomPlaybackState.Speaker

class NewOwnerCollector(private val manager: RoomManager) {
    suspend fun collectNewOwnerMessages() {
        manager.ablyChannelManager.newOwnerMessage.collect {
            manager.logger.info("RoomManager listening for ablyChannelManager.newOwnerMessage changes: newOwnerId is  ${it.newOwnerId}")
            manager.transferOwnership(it.newOwnerId)
            // This runs after transferOwnership so the checks see the new owner; owner beats
            // speaker, and anyone else becomes a listener.
            manager.connectionState.value = when {
                manager.isOwner() -> Host.INSTANCE
                manager.isSpeaker() -> Speaker.INSTANCE
                else -> Listener.INSTANCE
            }
        }
    }
}
