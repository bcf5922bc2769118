/*
 * Sends a NavigateBack event through the view model's uiEvents when invoked.
 */
package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel

internal class RecordingInfoCoroutine(private val model: CreateRoomViewModel) {
    suspend operator fun invoke() = with(model) {
        uiEvents.send(CreateRoomViewModel.UiEvent.NavigateBack)
    }
}
