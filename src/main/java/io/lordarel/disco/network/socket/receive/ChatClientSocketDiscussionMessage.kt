package io.lordarel.disco.network.socket.receive

/**
 * One chat message of a room's discussion, with the server time it was sent at.
 */
data class ChatClientSocketDiscussionMessage(
    val roomId: String,
    val userId: String,
    val fullName: String,
    val message: String,
    val verified: Boolean,
    val serverTimeMs: Long,
)
