/*
 * Immutable user record with nullable profile fields and an untyped metadata map. A companion
 * factory builds it from a refreshed users-list user response by copying each field across
 * unchanged.
 */
package io.lordarel.disco.network.socket.receive

import io.lordarel.disco.data.models.network.response.RefreshedUsersListUserResponse

data class ChatClientUserBody(
        val id: String,
        val fullName: String?,
        val photoUrl: String?,
        val verified: Boolean,
        val currentRoomId: String?,
        val metadata: Map<String, Any?>?,
        val status: String?,
        val admin: Boolean,
) {
    companion object {
        /**
         * Maps field to field by name with no defaults or conversion, so nulls in the response
         * stay null here. A field added to this class must also be added to this call, or it will
         * not compile.
         */
        fun fromRefreshedUsersListUserResponse(response: RefreshedUsersListUserResponse): ChatClientUserBody {
            return ChatClientUserBody(
                    id = response.id,
                    fullName = response.fullName,
                    photoUrl = response.photoUrl,
                    verified = response.verified,
                    currentRoomId = response.currentRoomId,
                    metadata = response.metadata,
                    status = response.status,
                    admin = response.admin
            )
        }
    }
}
