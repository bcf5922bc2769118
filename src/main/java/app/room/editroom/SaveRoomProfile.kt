/*
 * Saves a room's title and description on the IO dispatcher, then posts Finish to effects whether
 * the update succeeds or fails.
 */
package app.room.editroom

import io.lordarel.disco.ui.features.room.editroom.EditRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun EditRoomViewModel.saveRoomProfile(title: String, desc: String) {
  roomRepository.updateRoom(roomId, title, desc)
      .flowOn(Dispatchers.IO)
      .catch {
        // The screen is closed on failure as well.
        effects.setValue(EditRoomViewModel.Effect.Finish)
      }
      .collect { effects.setValue(EditRoomViewModel.Effect.Finish) }
}
