/*
 * Builds a cold flow that fetches notification settings when collected, emitting the body or
 * throwing with the server's error text.
 */
package app.datasource

import kotlinx.coroutines.flow.flow

fun notificationSettingsFlow(
    dataSource: NotificationRemoteDataSource
) = flow {
    val response = dataSource.notificationApi.getNotifications()

    if (!response.isSuccessful) {
        val errorMessage = response.errorBody()?.string()
            ?: "Something went wrong with getting notification settings"
        throw Exception(errorMessage)
    }
    emit(response.body()!!)
}
