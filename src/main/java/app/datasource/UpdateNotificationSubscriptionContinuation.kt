/*
 * Sends a notification subscription update built from the two given strings and emits Unit once on
 * success; a failed response throws with the error body text or a fixed message.
 */
package app.datasource

import io.lordarel.disco.network.request.UpdateNotificationSubscriptionRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun updateNotificationSubscriptionContinuation(
    flowCollector: FlowCollector<Unit>,
    subscriptionId: String,
    subscriptionType: String,
    repository: NotificationRemoteDataSource
) {
    val req = UpdateNotificationSubscriptionRequest(
        type = subscriptionId,
        frequency = subscriptionType
    )

    val resp = repository.notifApi.updateNotificationSubscription(req)
    if (resp.isSuccessful) {
        flowCollector.emit(Unit)
    } else {
        throw Exception(
            resp.errorBody()?.string() ?: "Something went wrong when updating notification subscriptions"
        )
    }
}
