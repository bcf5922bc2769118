/*
 * Subscribes to notifications for one upcoming room and marks that room as subscribed in the view
 * model each time the subscription flow emits.
 */
package app.upcoming.coroutines

import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun notifyMe(
    viewModel: AllPriviVioViewModel,
    room: RoomDomain.UpcomingRoom,
) {
    viewModel.roomRepository
        .subscribe(room.id)
        .catch {
            // A failure is logged and shown as a generic error event; the flow then completes
            // without changing the subscription state.
            viewModel.logger.logError("Failed to subscribe to upcoming rooms notifications")
            viewModel.events.postValue(
                AllPriviVioViewModel.Event.ShowError(viewModel.resourceProvider.getString(R.string.error_message_generic)),
            )
        }.collect { viewModel.updateRoomSubscription(true, room.id) }
}
