/*
 * Pairs a room id with one speaker user id, both required strings.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientRemoveSpeakerMessage(
    val roomId : String,
    val speakerUserId : String,
)
