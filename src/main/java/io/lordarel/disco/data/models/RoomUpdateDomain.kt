/*
 * Builds a room snapshot from a socket room-updated message by copying the fields of its nested
 * room. Nullable list and text fields become empty values, so consumers always get non-null
 * listener and speaker ids, title and subtitle. Timestamps, orbit fields and allowChat stay
 * nullable.
 */
package io.lordarel.disco.data.models

import io.lordarel.disco.network.socket.receive.ApiClientRoomUpdatedMessage
import java.util.Date

data class RoomUpdateDomain(
    val id: String,
    val createdAt: Date?,
    val doRecording: Boolean,
    val feedListenerCount: Int,
    val listenerIds: List<String>,
    val orbitId: String?,
    val orbitTitle: String?,
    val ownerId: String,
    val speakerIds: List<String>,
    val title: String,
    val subtitle: String,
    val type: String,
    val updatedAt: Date?,
    val metadata: Map<String, Any?>,
    val allowChat: Boolean?,
) {
    companion object {
        /**
         * Reads only payload.room. A null listenerIds or speakerIds becomes an empty list, and a
         * null title or subtitle becomes "". Metadata and type are passed through as they are.
         */
        fun fromPayload(payload: ApiClientRoomUpdatedMessage): RoomUpdateDomain {
            return RoomUpdateDomain(
                id = payload.room.id,
                createdAt = payload.room.createdAt,
                doRecording = payload.room.doRecording,
                feedListenerCount = payload.room.feedListenerCount,
                listenerIds = payload.room.listenerIds ?: listOf(),
                orbitId = payload.room.orbitId,
                orbitTitle = payload.room.orbitTitle,
                ownerId = payload.room.ownerId,
                speakerIds = payload.room.speakerIds ?: listOf(),
                title = payload.room.title ?: "",
                subtitle = payload.room.subtitle ?: "",
                type = payload.room.type,
                updatedAt = payload.room.updatedAt,
                metadata = payload.room.metadata,
                allowChat = payload.room.allowChat,
            )
        }
    }
}
