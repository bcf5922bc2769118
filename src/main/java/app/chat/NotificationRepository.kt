/*
 * Wraps a NotifApiHolder with notification settings, subscription and room-count operations, each
 * delegated to a helper function from app.datasource. The two update methods return flows whose
 * work runs only when they are collected.
 */
package app.chat

import app.datasource.NotifApiHolder
import app.datasource.fetchUserNotifSubscription
import app.datasource.getRoomCount
import app.datasource.muteNotificationsFlow
import app.datasource.notificationSettingsFlow
import app.datasource.updateNotificationSubscriptionContinuation
import app.datasource.updateUserSubscriptionContinuation
import io.lordarel.disco.constants.NotificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class NotificationRepository(private val notificationRemoteDataSource: NotifApiHolder) {

    suspend fun fetchUserSubscription(userId: String): Flow<NotificationStatus> {
        return notificationRemoteDataSource.fetchUserNotifSubscription(userId).map {
            // The subscription's frequency is the name of a NotificationStatus constant
            val key = it.frequency
            // Kotlin's enum valueOf throws IllegalArgumentException when the name matches no
            // constant, which fails the returned flow.
            NotificationStatus.valueOf(key)
        }
    }

    fun fetchRoomCount(sinceDays: Int) = notificationRemoteDataSource.getRoomCount(sinceDays)

    /** Sets how often notifications of one type (e.g. "rooms") arrive. */
    fun updateNotificationSubscription(type: String, frequency: String): Flow<Unit> = flow {
        // The flow builder's collector is passed in so the helper can emit into this flow, and
        // this body reruns on every collection.
        updateNotificationSubscriptionContinuation(this, type, frequency, notificationRemoteDataSource)
    }

    /** Sets how often notifications about one user's rooms arrive. */
    fun updateUserSubscription(userId: String, status: NotificationStatus): Flow<Unit> = flow {
        // Same pattern as above, but this helper takes the data source second rather than last.
        updateUserSubscriptionContinuation(this, notificationRemoteDataSource, userId, status)
    }

    fun muteNotifications(hideRoomDuration: Int) = muteNotificationsFlow(hideRoomDuration, notificationRemoteDataSource)

    fun fetchNotificationSettings() = notificationSettingsFlow(notificationRemoteDataSource)
}
