/*
 * Pairs a listener's user id with a room id for a request to speak.
 */
package io.lordarel.disco.network.socket.send

data class ClientChatRequestSpeak(
        val listenerUserId: String,
        val roomId: String
)
