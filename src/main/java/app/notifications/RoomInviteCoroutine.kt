/*
 * Opens a room from a room-invite notification by fetching it remotely and sending an OpenRoom
 * event for each room the flow emits.
 */
package app.notifications

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.error.RoomNotFoundException
import io.lordarel.disco.data.models.domain.NotificationDomain
import io.lordarel.disco.ui.features.notifications.NotificationsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun NotificationsViewModel.handleRoomInviteButtonClick(domain: NotificationDomain) = viewModelScope.launch {
    // The analytics source is set before the fetch, even if no room id is present.
    analyticsManager.setSource(AnalyticsTracker.TrackingSource.NOTIFICATIONS_VIEW)
    // If eventData is null or has no room id, nothing is fetched.
    domain.eventData?.get(NotificationDomain.Companion.EventDataField.ROOM_ID)?.let { roomId ->
        roomRepository.getRoomByIdRemotely(roomId as String).catch {
            // The when has no else, so errors other than RoomNotFoundException are caught without
            // being logged.
            when (it) {
                is RoomNotFoundException -> logger.info("failed to fetch room")
            }
        }.collect {
            // dispatch event
            events.setValue(NotificationsViewModel.UiEvent.OpenRoom(it))
        }
    }
}
