/*
 * Holds the state of a sheet that switches whether a room allows chat. The room id and current
 * setting come from saved-state arguments, and the view state starts from that setting with saving
 * disabled. Saving passes the whole view model to SaveToggleChatJob inside the view model's scope.
 */
package io.lordarel.disco.ui.features.room.discussion.togglechatbottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.chat.RoomRepository
import app.share.Logger2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import app.room.togglechat.SaveToggleChatJob
import kotlinx.coroutines.launch

class ToggleChatViewModel(
    val logger: Logger2,
    savedStateHandle: SavedStateHandle,
    val roomRepository: RoomRepository
) : ViewModel() {
    /**
     * Both arguments must be present; the non-null assertions throw when the sheet is created
     * without them.
     */
    val allowChat = savedStateHandle.get<Boolean>("ARG_ALLOW_CHAT")!!
    val roomId = savedStateHandle.get<String>("ARG_ROOM_ID")!!

    @JvmField val viewState = MutableStateFlow(ViewState(allowChat = allowChat, isEnabledSaveButton = false))
    val events = Channel<Effect>(Channel.BUFFERED)

    sealed class Effect {
        object Dismissed : Effect()
        object Confirmed : Effect()
    }
    data class ViewState(val allowChat: Boolean, val isEnabledSaveButton: Boolean)

    /** Saves the chat setting the sheet shows. */
    fun save() {
        viewModelScope.launch { SaveToggleChatJob(this@ToggleChatViewModel).save() }
    }
}
