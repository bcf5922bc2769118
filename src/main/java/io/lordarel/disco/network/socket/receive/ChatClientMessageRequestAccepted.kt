/*
 * Groups a room id, two user ids and an accepted flag, compared by value.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientMessageRequestAccepted(
    val roomId : String,
    val initiatorUserId : String,
    val listenerUserId : String,
    val accepted : Boolean
)
