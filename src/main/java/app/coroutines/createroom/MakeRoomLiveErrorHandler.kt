/*
 * Catch handler for the go-live flow. On any upstream exception it sends a fixed ShowError
 * message, then logs the throwable.
 */
package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import io.lordarel.disco.data.models.domain.RoomDomain.LiveRoom
import kotlinx.coroutines.flow.FlowCollector

internal class MakeRoomLiveErrorHandler(
    private val viewModel: CreateRoomViewModel
) : suspend (FlowCollector<LiveRoom>, Throwable) -> Unit {
    /**
     * It emits nothing, so after an error the flow just completes and no LiveRoom reaches the
     * collector.
     */
    override suspend fun invoke(collector: FlowCollector<LiveRoom>, throwable: Throwable) {
        viewModel.uiEvents.send(CreateRoomViewModel.UiEvent.ShowError("There was a problem going live with the room."))
        viewModel.logger.error("Error while trying to go live with room: $throwable")
    }
}
