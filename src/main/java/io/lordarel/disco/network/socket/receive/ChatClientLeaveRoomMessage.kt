/*
 * Immutable data class holding only a room id and a user id.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientLeaveRoomMessage(
    val roomId: String,
    val userId: String,
)
