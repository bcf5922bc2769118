package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel

/**
 * Sends only ShowLoading and cancels neither the live nor the warm-up flow.
 */
internal suspend fun CreateRoomViewModel.closeButtonClickedCoroutine() {
    uiEvents.send(CreateRoomViewModel.UiEvent.ShowLoading)
}
