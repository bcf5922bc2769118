/*
 * Subscribes to the given upcoming room and, on each emission, marks that room as subscribed in
 * the list.
 */
package allrooms.coroutines

import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel.UiEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun AllRoomsViewModel.notifyMeClicked(room: RoomDomain.UpcomingRoom) {
  roomRepository
      .subscribe(room.id)
      .catch {
        // A failure posts the generic error text, and the list is left unchanged.
        uiEvents.postValue(UiEvent.ShowRoomShare(stringProvider.getString(R.string.error_message_generic)))
      }
      .collect { updateRoomInList(room, true, false, false) }
}
