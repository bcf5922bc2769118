/*
 * Keeps the editing state for a room's title and subtitle. Both fields start from saved-state
 * arguments, and two bindings fold each field's changes into one ViewState. The bindings also set
 * whether save is enabled. One-shot effects ask the activity to hide the keyboard or finish.
 */
package io.lordarel.disco.ui.features.room.editroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.RoomRepository
import app.flow.updateStateWith
import app.form.validation.FieldState
import app.form.validation.getText
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow

class EditRoomViewModel(
    val roomRepository: RoomRepository,
    logger: Logger2,
    private val stringProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val roomId = savedStateHandle.get<String>("ARG_ROOM_ID")!!
    private val originalTitle = savedStateHandle.get<String>("ARG_ROOM_TITLE")!!
    private val originalSubtitle = savedStateHandle.get<String>("ARG_ROOM_SUBTITLE")!!
    val state = MutableStateFlow(ViewState())
    @JvmField val titleState = MutableStateFlow(FieldState(text = originalTitle))
    @JvmField val subtitleState = MutableStateFlow(FieldState(text = originalSubtitle))

    @JvmField val effects = SingleLiveEvent<Effect>()

    init {
        // hasChanges reads both fields, so the flag reflects the title and the subtitle whichever
        // one changed.
        state.updateStateWith(viewModelScope, titleState) { viewState, title ->
            viewState.copy(roomTitle = title, isSaveButtonEnabled = hasChanges())
        }
        state.updateStateWith(viewModelScope, subtitleState) { viewState, subtitle ->
            viewState.copy(roomSubtitle = subtitle, isSaveButtonEnabled = hasChanges())
        }
    }
    private fun hasChanges(): Boolean {
        // For example, with original title "Chess" and an unchanged subtitle, typing "Chess!"
        // gives true and deleting back to "Chess" gives false again.
        return originalTitle != titleState.getText() || originalSubtitle != subtitleState.getText()
    }

    data class ViewState(
        val roomTitle: FieldState = FieldState(),
        val roomSubtitle: FieldState = FieldState(),
        val isSaveButtonEnabled: Boolean = false
    )

    sealed class Effect {
        object HideKeyboard : Effect()
        object Finish : Effect()
    }
}
