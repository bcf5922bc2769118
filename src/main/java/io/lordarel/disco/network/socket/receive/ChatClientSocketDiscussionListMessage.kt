/*
 * Pairs a receiver id with a list of discussion messages received over the socket.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientSocketDiscussionListMessage(
    val receiverId: String,
    val messages: List<ChatClientSocketDiscussionMessage>
)
