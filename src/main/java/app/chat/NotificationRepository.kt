package app.chat

import app.datasource.NotifApiHolder
import app.datasource.fetchUserNotifSubscription
import app.datasource.getRoomCount
import io.lordarel.disco.constants.NotificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationRepository(private val notificationRemoteDataSource: NotifApiHolder) {

    suspend fun fetchUserSubscription(userId: String): Flow<NotificationStatus> {
        return notificationRemoteDataSource.fetchUserNotifSubscription(userId).map {
            // The subscription's frequency is the name of a NotificationStatus constant
            val key = it.frequency
            // valueOf matches the exact, case-sensitive constant name. An unknown frequency throws
            // IllegalArgumentException, which ends this flow with that error.
            NotificationStatus.valueOf(key)
        }
    }

    fun fetchRoomCount(sinceDays: Int) = notificationRemoteDataSource.getRoomCount(sinceDays)
}
