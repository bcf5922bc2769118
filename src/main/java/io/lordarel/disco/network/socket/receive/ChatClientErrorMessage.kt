/*
 * Immutable data class pairing an error string with a message string.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientErrorMessage(
    val error: String,
    val message: String
)
