/*
 * Wraps a single non-null agoraToken string in a value-compared data class.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientMessageRemovedFromSpeaker(
    val agoraToken: String
)
