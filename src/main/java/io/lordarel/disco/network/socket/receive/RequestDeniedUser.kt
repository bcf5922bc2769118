/*
 * Carries the details of a user who appears in a denied request, including their current room and
 * account flags.
 */
package io.lordarel.disco.network.socket.receive

data class RequestDeniedUser(
        val id: String,
        val currentRoomId: String,
        val fullName: String,
        val photoUrl: String,
        val status: String,
        val admin: Boolean,
        val verified: Boolean
)
