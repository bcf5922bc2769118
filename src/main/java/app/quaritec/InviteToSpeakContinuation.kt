/*
 * Invites one listener to speak in the current room, collecting the repository flow only for its
 * side effects; a failure is logged and emitted to the UI.
 */
package app.quaritec

import app.room.listeners.ListenerItem
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.quaritec.QuariTecViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun QuariTecViewModel.inviteToSpeak(item: ListenerItem.RegularListener) {
    chatRepository.inviteToSpeak(roomID, item.user.id)
        .catch { throwable ->
            val throwMessage = throwable.localizedMessage ?: stringProvider.getString(R.string.error_message_generic)
            logger.log(throwMessage)
            uiEvents.tryEmit(QuariTecViewModel.UiEvent.ShowRoom(throwMessage))
        }
        .collect()
}
