/*
 * Immutable data class carrying a room id and four separate non-null Int counts.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientListenerCountMessage(
    val roomId: String,
    val totalUserCount: Int,
    val listenerCount: Int,
    val guestCount: Int,
    val spotifyCount: Int
)
