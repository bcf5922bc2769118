/*
 * Immutable record pairing a room ID with the ID of the initiating user.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientWarmupWentLiveMessage(
        val initiatorUserId: String,
        val roomId: String,
)
