/*
 * Immutable data class pairing room and user ids with the user body and a joinedAs string.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientJoinRoomMessage(
    val roomId: String,
    val userId: String,
    val user: ChatClientUserBody,
    val joinedAs: String,
)
