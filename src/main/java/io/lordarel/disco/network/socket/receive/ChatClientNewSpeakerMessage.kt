/*
 * Has the same fields as the accepted message, plus a required ChatClientUserBody user.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientNewSpeakerMessage(
    val roomId: String,
    val initiatorUserId: String,
    val listenerUserId: String,
    val accepted: Boolean,
    val user: ChatClientUserBody,
)
