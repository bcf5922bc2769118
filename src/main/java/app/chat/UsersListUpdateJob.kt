/*
 * Forwards one users-list message to the owner's memberEvents, with run suspending until emit
 * returns.
 */
package app.chat

import io.lordarel.disco.network.socket.receive.ChatClientUsersListMessage

class UsersListUpdateJob(
    private val owner: RealtimeRepository,
    private val message: ChatClientUsersListMessage
) {
    suspend fun run() {
        owner.memberEvents.emit(message)
    }
}
