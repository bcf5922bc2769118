/*
 * Holds the room id from the saved state and emits countdown screen events: Navigate once when the
 * view model is created, then Finish whenever close is called.
 */
package io.lordarel.disco.ui.features.room.stage.countdownanimation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.chat.RoomRepository
import app.room.flows.RoomManager
import app.share.Logger2 as Logger
import app.share.SingleLiveEvent
import javax.inject.Inject

class CountdownAnimationViewModel @Inject constructor(
    val roomRepository: RoomRepository,
    val logger: Logger,
    roomManager: RoomManager,
    savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * If the roomId argument is missing, this throws and the view model cannot be created.
     */
    var roomId: String = savedStateHandle["roomId"]!!

    val events = SingleLiveEvent<UiEvent>()

    init {
        events.value = UiEvent.Navigate
    }

    fun close() {
        events.value = UiEvent.Finish
    }

    sealed class UiEvent {
        object Navigate : UiEvent()
        object Finish : UiEvent()
    }
}
