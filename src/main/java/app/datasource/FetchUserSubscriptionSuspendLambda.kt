/*
 * Asks the notification API for the given user's subscription and emits the body once into the
 * collector, or throws if the call fails.
 */
package app.datasource

import kotlinx.coroutines.flow.FlowCollector

internal class FetchUserSubscriptionSuspendLambda(
    private val notifApiHolder: NotifApiHolder,
    private val userId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<PushStatusResponse?>) {
        val response = notifApiHolder.notifApi.getUserSubscription(userId)

        if (!response.isSuccessful()) {
            // The server's error body text is used first, and the fixed message only when there is
            // no body.
            throw Exception(response.errorBody()?.string() ?: "Something went wrong fetching user " + "subscription")
        }

        collector.emit(response.body()!!)
    }
}
