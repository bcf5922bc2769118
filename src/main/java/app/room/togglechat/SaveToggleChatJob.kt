/*
 * Saves the room's allowChat value from the current view state through the repository, then
 * reports the outcome as an effect.
 */
package app.room.togglechat

import io.lordarel.disco.ui.features.room.discussion.togglechatbottomsheet.ToggleChatViewModel
import kotlinx.coroutines.flow.catch

class SaveToggleChatJob(private val model: ToggleChatViewModel) {

    suspend fun save() =
        with(model) {
            roomRepository.toggleRoomChatSuspend(roomId, viewState.value.allowChat)
                .catch {
                    logger.logError("Caught exception, ${it.message}, while toggle chat")
                    // A failure is logged and sent as Confirmed, which the sheet shows as an
                    // error.
                    events.send(ToggleChatViewModel.Effect.Confirmed)
                }
                .collect {
                    // Each emitted result closes the sheet.
                    events.send(ToggleChatViewModel.Effect.Dismissed)
                }
        }
}
