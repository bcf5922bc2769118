/*
 * Handles a tap on starting an upcoming room. It sets the analytics source, then collects the
 * repository's hosted-room flow. While that flow loads, the room's button state is updated. Each
 * emitted value becomes either an error event or a room action event.
 */
package app.upcoming.coroutines

import app.flow.onLoadStateChanges
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel.Event
import kotlinx.coroutines.flow.catch

suspend fun AllPriviVioViewModel.onStartThisRoomClicked(room: RoomDomain.UpcomingRoom) {
    analyticsManager.setSource(analytics.AnalyticsTracker.TrackingSource.HOME_CARD_CREATE_ROOM)
    // Upstream failures become a ShowError event carrying the throwable's message, or the generic
    // message when it is null. Exceptions thrown inside collect are not caught here.
    currentUserRepository.fetchUserUpcomingHostedRoom()
        .catch { throwable ->
            events.setValue(
                Event.ShowError(
                    throwable.localizedMessage ?: resourceProvider.getString(R.string.error_message_generic),
                ),
            )
        }
        .onLoadStateChanges { isLoading ->
            updateButtonState(room, isLoading)
        }
        .collect { intent ->
            // A null room means it is still too early to start it
            events.setValue(
                if (intent == null) {
                    Event.ShowError(
                        resourceProvider.getString(R.string.upcoming_room_details_create_room_too_early_error_message),
                    )
                } else {
                    Event.ShowRoomAction(intent)
                },
            )
        }
}
