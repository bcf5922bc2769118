/*
 * Wraps a single Room value in an immutable data class, which gives it value equality and copy.
 */
package io.lordarel.disco.network.socket.receive

import java.util.Date

data class ApiClientRoomUpdatedMessage(
    val room: Room
){
    /**
     * Only the nullable fields may be absent; id, ownerId, type, doRecording, feedListenerCount
     * and metadata can never be null.
     */
    data class Room(
       val id: String,
       val createdAt: Date?,
       val doRecording: Boolean,
       val feedListenerCount: Int,
       val listenerIds: List<String>?,
       val orbitId: String?,
       val orbitTitle: String?,
       val ownerId: String,
       val speakerIds: List<String>?,
       val title: String?,
       val subtitle: String?,
       val type: String,
       val updatedAt: Date?,
       val metadata: Map<String, Any>,
       val allowChat: Boolean?,
    )
}
