/*
 * Updates a user's notification frequency for one discussion and emits Unit once on success,
 * throwing with the error body text or a fallback message otherwise.
 */
package app.datasource

import io.lordarel.disco.constants.NotificationStatus
import io.lordarel.disco.network.request.UpdateUserSubscriptionRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun updateUserSubscriptionContinuation(
    flowCollector: FlowCollector<Unit>,
    repository: NotificationRemoteDataSource,
    discussionId: String,
    status: NotificationStatus
) {
    // The request body carries only the status's value as the frequency, while the discussion id
    // goes into the call itself.
    val req = UpdateUserSubscriptionRequest(
        frequency = status.value,
    )
    val resp = repository.notifApi.updateUserSubscription(discussionId, req)
    if (resp.isSuccessful) {
        flowCollector.emit(Unit)
    } else {
        throw Exception(resp.errorBody()?.string() ?: "Something went wrong updating user subscription")
    }
}
