/*
 * Handles a tap to start an upcoming room. It first sets the analytics source, then fetches the
 * user's upcoming hosted room. Load state changes mark the room in the list. A null result shows a
 * too-early message, and a room opens its options.
 */
package allrooms.coroutines

import analytics.AnalyticsTracker.TrackingSource
import app.flow.onLoadStateChanges
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel.UiEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal suspend fun AllRoomsViewModel.startThisRoomClicked(room: RoomDomain.UpcomingRoom) {
  analyticsManager.setSource(TrackingSource.HOME_CARD_CREATE_ROOM)
  // flowOn moves only the fetch to the provider's dispatcher. catch covers only that upstream
  // part, so errors raised later or in collect are not handled here.
  currentUserRepository
      .fetchUserUpcomingHostedRoom()
      .flowOn(dispatcherProvider.provider)
      .catch { error ->
        uiEvents.postValue(
            UiEvent.ShowRoomShare(
                error.localizedMessage
                    ?: stringProvider.getString(R.string.error_message_generic)))
      }
      .onLoadStateChanges {
        // Keeps the room's current subscription flag and passes on the load state.
        updateRoomInList(room, room.isSubscribed, it, true)
      }
      .collect { createdRoom: RoomDomain.UpcomingRoom? ->
        uiEvents.postValue(
            if (createdRoom == null) {
              // Null means no hosted room came back yet, so the too-early message is shown.
              UiEvent.ShowRoomShare(
                      stringProvider.getString(
                          R.string.upcoming_room_details_create_room_too_early_error_message))
            } else {
              UiEvent.ShowUpcomingRoomOptions(createdRoom)
            })
      }
}
