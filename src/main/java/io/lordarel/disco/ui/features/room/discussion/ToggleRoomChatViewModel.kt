/*
 * Backs a dialog that toggles whether a room allows chat: it reads the starting setting and room
 * id from saved-state arguments and exposes the setting as view state, with saving disabled at
 * first.
 */
package io.lordarel.disco.ui.features.room.discussion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.chat.RoomRepository
import app.share.Logger2 as Logger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class ToggleRoomChatViewModel(
        private val logger: Logger,
        savedStateHandle: SavedStateHandle,
        private val roomRepository: RoomRepository,
) : ViewModel() {

    sealed class Action {
        object Save : Action()
        object Dismiss : Action()
    }

    data class ViewState(
            val allowChat: Boolean,
            val isEnabledSaveButton: Boolean
    )

    /**
     * Both arguments are required, so a missing key makes the non-null assertion throw when the
     * view model is built.
     */
    private val allowChat: Boolean = savedStateHandle.get<Boolean>("ARG_ALLOW_CHAT")!!
    private val roomId: String = savedStateHandle.get<String>("ARG_ROOM_ID")!!

    val state = MutableStateFlow(
            ViewState(
                    allowChat = allowChat,
                    isEnabledSaveButton = false
            )
    )

    // One-off actions for the dialog to handle.
    val events = Channel<Action>(Channel.BUFFERED)

}
