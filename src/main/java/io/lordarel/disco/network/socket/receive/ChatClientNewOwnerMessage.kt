/*
 * Pairs a room id with a new owner id, both non-null strings.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientNewOwnerMessage(
    val roomId: String,
    val newOwnerId: String,
)
