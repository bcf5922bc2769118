/*
 * Extension functions on NotifApiHolder that expose its notification requests as cold flows.
 */
package app.datasource

import api.NotificationApi
import io.lordarel.disco.data.models.network.response.CountResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/** The notification data source is the NotifApiHolder the component builds. */
typealias NotificationRemoteDataSource = NotifApiHolder

val NotificationRemoteDataSource.notificationApi: NotificationApi
    get() = notifApi

fun NotificationRemoteDataSource.fetchUserNotifSubscription(userId: String) =
    flow<PushStatusResponse?> { FetchUserSubscriptionSuspendLambda(this@fetchUserNotifSubscription, userId)(this) }
        .filterNotNull()

/**
 * Emits the body once for a successful response. A failure throws Exception with the error body's
 * text, or a fixed message when there is no error body.
 */
fun NotificationRemoteDataSource.getRoomCount(sinceDays: Int): Flow<CountResponse> = flow {
    val response = notifApi.getRoomCount(sinceDays)
    if (!response.isSuccessful) {
        throw Exception(response.errorBody()?.string() ?: "Something went wrong fetching room count")
    }
    // A successful response with no body throws NullPointerException here.
    emit(response.body()!!)
}
