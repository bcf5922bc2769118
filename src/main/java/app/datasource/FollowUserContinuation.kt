/*
 * Asks the user API to follow the given user and emits Unit once on success; a failure throws with
 * the error body text or a fallback message.
 */
package app.datasource

import kotlinx.coroutines.flow.FlowCollector

suspend fun followUserContinuation(
    flowCollector: FlowCollector<Unit>,
    repository: UserRemoteDataSource,
    userId: String
) {
    val resp = repository.discoApi.followUser(userId)
    if (resp.isSuccessful) {
        flowCollector.emit(Unit)
    } else {
        throw Exception(resp.errorBody()?.string() ?: "Error caught while trying to follow user")
    }
}
