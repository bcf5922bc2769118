/*
 * Immutable record of one user's microphone on/off state within one room.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientUpdateMicMessage(
        val activeMic: Boolean,
        val roomId: String,
        val source: String,
        val userId: String,
)
