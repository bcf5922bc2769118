/*
 * Builds a cold flow that, when collected, posts a BanUserRequest to the room's kick endpoint and
 * emits the response body.
 */
package app.datasource

import app.error.CannotKickAdminException
import io.lordarel.disco.network.request.BanUserRequest
import kotlinx.coroutines.flow.flow

fun banUserFlow(
    userId: String,
    dataSource: ChatApiRemoteDataSource,
    roomId: String
) = flow {
    val request = BanUserRequest(userId)
    val response = dataSource.chatApi.kickUser(roomId, request)
    if (!response.isSuccessful) {
        val error = response.errorBody()?.string()
        // A case-sensitive match picks the admin-specific exception; a null error body makes the
        // comparison false.
        if (error?.contains("cannot request to kick admin", false) == true) {
            throw CannotKickAdminException()
        } else {
            throw Exception(error ?: "Unexpected error")
        }
    }
    emit(response.body()!!)
}
