/*
 * Carries an orbit id and orbit name together with a room id.
 */
package io.lordarel.disco.network.socket.receive

data class ChatClientOrbitChangedMessage(
    val orbitId: String,
    val orbitName: String,
    val roomId: String,
)
