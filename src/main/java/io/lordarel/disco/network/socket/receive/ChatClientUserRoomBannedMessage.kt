/*
 * Immutable single-field record holding the ID of the affected room.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientUserRoomBannedMessage(

        val roomId: String
)
