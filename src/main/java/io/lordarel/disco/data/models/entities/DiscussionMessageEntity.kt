/*
 * Holds one chat message of a discussion room as a flat record and builds it from a message that
 * arrived over the chat socket. The companion factory copies the socket message's fields one for
 * one and derives the id from them.
 */
package io.lordarel.disco.data.models.entities

import io.lordarel.disco.network.socket.receive.ChatClientSocketDiscussionMessage

data class DiscussionMessageEntity(
    val id: String,
    val roomId: String,
    val userId: String,
    val fullName: String,
    val message: String,
    val verified: Boolean,
    val timestamp: Long
) {
    companion object {
        fun fromSocketMessage(chatClientSocketDiscussionMessage: ChatClientSocketDiscussionMessage): DiscussionMessageEntity {
            // The id joins server time in ms, user id, the message's hashCode and a literal "}".
            // For example, time 1700, user "u1" and text "hi" (hashCode 3329) give "1700u13329}".
            // The same user sending the same text in the same millisecond therefore gets the same
            // id.
            return DiscussionMessageEntity(
                id = chatClientSocketDiscussionMessage.serverTimeMs.toString() + chatClientSocketDiscussionMessage.userId + chatClientSocketDiscussionMessage.message.hashCode().toString() + "}",
                roomId = chatClientSocketDiscussionMessage.roomId,
                userId = chatClientSocketDiscussionMessage.userId,
                fullName = chatClientSocketDiscussionMessage.fullName,
                message = chatClientSocketDiscussionMessage.message,
                verified = chatClientSocketDiscussionMessage.verified,
                timestamp = chatClientSocketDiscussionMessage.serverTimeMs
            )
        }
    }
}
