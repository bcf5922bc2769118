/*
 * Invites users to a room through the user API and emits Unit once on success, throwing with the
 * error body text or a fixed message otherwise.
 */
package app.datasource

import io.lordarel.disco.network.request.InviteUsersRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun soltaRoContinuation(
    flowCollector: FlowCollector<Unit>,
    usernames: List<String>,
    repository: UserRemoteDataSource,
    roomId: String
) {
    // The usernames are sent as one comma-joined string, so ["ann", "bo"] becomes "ann,bo".
    val usernameStr = usernames.joinToString(",")
    val req = InviteUsersRequest(
        invitedUserIds = usernameStr
    )

    val resp = repository.discoApi.inviteUsersToRoom(roomId, req)
    if (resp.isSuccessful) {
        flowCollector.emit(Unit)
    } else {
        throw Exception(resp.errorBody()?.string() ?: "There was a problem inviting users to the room.")
    }
}
