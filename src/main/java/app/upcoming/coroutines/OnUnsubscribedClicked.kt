/*
 * Unsubscribes from an upcoming room's notifications. On failure it logs and emits a generic error
 * event. On each emitted value it marks that room as unsubscribed.
 */
package app.upcoming.coroutines

import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel.Event
import kotlinx.coroutines.flow.catch

suspend fun AllPriviVioViewModel.onUnsubscribedClicked(room: RoomDomain.UpcomingRoom) {
    roomRepository.unsubscribe(room.id)
        .catch {
            logger.error("Failed to unsubscribe to upcoming rooms notifications")
            val errorMessage = resourceProvider.getString(R.string.error_message_generic)
            events.setValue(Event.ShowError(errorMessage))
        }
        .collect {
            // The local subscription flag changes only when the repository flow emits, not before
            // the call.
            updateRoomSubscription(isSubscribed = false, room.id)
        }
}
