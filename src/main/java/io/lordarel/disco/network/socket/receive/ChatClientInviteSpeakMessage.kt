/*
 * Immutable data class naming an inviter user, a listener user and a room.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientInviteSpeakMessage(
    val inviterUserId: String,
    val listenerUserId: String,
    val roomId: String,
)
