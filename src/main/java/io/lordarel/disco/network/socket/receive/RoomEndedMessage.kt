/*
 * Distinguishes the ways a room can end: a generic end that carries a reason, and two violation
 * cases that carry only the room id.
 */
package io.lordarel.disco.network.socket.receive

sealed class RoomEndedMessage {
    class Generic(
            val roomId: String,
            val reason: String
    ) : RoomEndedMessage()

    class TermsOfServiceViolation(val roomId: String) : RoomEndedMessage()

    class PlatformViolation(val roomId: String) : RoomEndedMessage()
}
