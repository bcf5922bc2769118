/*
 * Immutable snapshot of one room's membership: user bodies, optional speaker and listener ID
 * lists, a per-user mic flag map, separate counts and the owner ID. A companion factory builds it
 * from a refreshed users-list response and converts each user entry through the user body factory.
 */
package io.lordarel.disco.network.socket.receive

import io.lordarel.disco.data.models.network.response.RefreshedUsersListResponse

data class ChatClientUsersListMessage(
        val userId: String,
        val roomId: String,
        val users: List<ChatClientUserBody>,
        val speakerIds: List<String>?,
        val activeMics: Map<String, Boolean>,
        val listenerIds: List<String>?,
        val listenerCount: Int,
        val guestCount: Int,
        val totalUserCount: Int,
        val ownerId: String,
) {
    companion object {
        /**
         * Counts are copied as given and not recomputed from the lists, so totalUserCount need not
         * equal users.size. speakerIds and listenerIds stay null when the response has none.
         */
        fun fromRefreshedUsersListResponse(response: RefreshedUsersListResponse): ChatClientUsersListMessage {

            return ChatClientUsersListMessage(
                    userId = response.userId,
                    roomId = response.roomId,
                    users = response.users.map(ChatClientUserBody::fromRefreshedUsersListUserResponse),
                    speakerIds = response.speakerIds,
                    activeMics = response.activeMics,
                    listenerIds = response.listenerIds,
                    listenerCount = response.listenerCount,
                    guestCount = response.guestCount,
                    totalUserCount = response.totalUserCount,
                    ownerId = response.ownerId
            )
        }
    }
}
