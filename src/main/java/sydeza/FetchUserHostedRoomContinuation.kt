/*
 * Sets the analytics source, then fetches the user's upcoming hosted room while
 * `onLoadStateChanges` mirrors loading into `buttonLoading`. Errors post `ShowError` with the
 * exception's localized message, or the generic string when that is null. A received room posts
 * `ShowRoomAction`.
 */
package sydeza

import analytics.AnalyticsTracker.TrackingSource
import androidx.lifecycle.viewModelScope
import app.flow.onLoadStateChanges
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel.Event
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun UpcomingRoomDetailsViewModel.fetchUserUpcomingHostedRoom() = viewModelScope.launch {
    analyticsManager.setSource(TrackingSource.UPCOMING_VIEW_CREATE_ROOM)
    currentUserRepository
        .fetchUserUpcomingHostedRoom()
        .flowOn(dispatcherProvider.provider)
        .catch { err ->
            events.postValue(
                Event.ShowError(
                    err.localizedMessage
                        ?: resourceProvider.getString(R.string.error_message_generic)
                )
            )
        }
        .onLoadStateChanges { updateInternalData { copy(buttonLoading = it) } }
        .collect { room ->
            events.postValue(
                if (room == null) {
                    // A null room means there is no hosted room to act on yet, reported as too
                    // early to create.
                    Event.ShowError(
                        resourceProvider.getString(R.string.upcoming_room_details_create_room_too_early_error_message)
                    )
                } else {
                    Event.ShowRoomAction(room)
                }
            )
        }
}
