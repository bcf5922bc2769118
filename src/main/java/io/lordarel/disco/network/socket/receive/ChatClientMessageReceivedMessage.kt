/*
 * Holds a received payload whose only content is a nested route string.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientMessageReceivedMessage(
    val message: Message
) {
    data class Message(
        val route: String
    )
}
