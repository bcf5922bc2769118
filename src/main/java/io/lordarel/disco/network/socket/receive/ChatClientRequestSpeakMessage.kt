package io.lordarel.disco.network.socket.receive

/**
 * A listener's request to speak, sent to the room's host: [user] asks, [receiverUserId] is the host
 * it goes to.
 */
data class ChatClientRequestSpeakMessage(
    val roomId: String,
    val listenerUserId: String,
    val receiverUserId: String,
    val user: ChatClientUserBody,
)
