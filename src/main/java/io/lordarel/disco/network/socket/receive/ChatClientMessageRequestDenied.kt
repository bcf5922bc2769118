/*
 * Has the same fields as the accepted message, plus a user that may be null.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientMessageRequestDenied(
    val roomId : String,
    val initiatorUserId : String,
    val listenerUserId : String,
    val accepted : Boolean,
    val user : RequestDeniedUser?,
)
