package io.lordarel.disco.network.socket.receive

/**
 * A room's pinned chat message, as the discussion channel sends it and as the pinned-message query
 * is turned into. The author fields may be missing.
 */
data class ChatClientSocketPinnedMessage(
    val id: String,
    val roomId: String,
    val userId: String?,
    val message: String?,
    val fullName: String?,
    val isVerified: Boolean?,
    val isPinned: Boolean,
)
