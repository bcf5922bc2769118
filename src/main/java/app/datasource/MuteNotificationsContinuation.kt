/*
 * Builds a cold flow that sends the mute level to the notification API and emits Unit once the
 * request succeeds, so collectors learn only of completion or failure.
 */
package app.datasource

import io.lordarel.disco.network.request.MuteNotificationsRequest
import kotlinx.coroutines.flow.flow

fun muteNotificationsFlow(
    level: Int,
    dataSource: NotificationRemoteDataSource
) = flow {
    val request = MuteNotificationsRequest(level)
    val response =
        dataSource.notificationApi.muteNotifications(request)

    if (!response.isSuccessful) {
        val errorMessage = response.errorBody()?.string()
            ?: "Something went wrong when trying to mute notifications"
        throw Exception(errorMessage
        )
    }

    emit(Unit)
}
