/*
 * Handles a failure from the room-creation flow by sending the user a ShowError event with a fixed
 * message, then logging the cause through the model's logger.
 */
package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CreateRoomErrorHandler(private val model: CreateRoomViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) = with(model) {
        uiEvents.send(CreateRoomViewModel.UiEvent.ShowError("There was a problem creating the room."))
        logger.error("Error while trying to create room: $cause")
    }
}
