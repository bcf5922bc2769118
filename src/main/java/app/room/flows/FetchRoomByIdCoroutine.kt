package app.room.flows

import app.error.RoomEndedException
import app.error.RoomNotFoundException
import app.network.UnauthorizedException
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.RoomContainerViewModel
import kotlinx.coroutines.flow.catch

class FetchRoomByIdCoroutine(
    private val viewModel: RoomContainerViewModel,
) {

    /**
     * Fetch room based on current [RoomContainerViewModel.roomId]
     * On each received room, start collecting the room type changes
     * Else if has an exception, reset the ui state and
     *  - [RoomNotFoundException] or [RoomEndedException], then send [RoomContainerViewModel.RoomEvent.ShowDimensions] event
     *  - [UnauthorizedException], then report the error and leave the room
     */
    suspend fun run() {
        viewModel.logger.logDebug("roomTypeFlow roomManager:getRoomById() from RoomViewModel:fetchRoomById()")
        viewModel.roomManager.getRoomById(viewModel.roomId)
            .catch {
                // The UI is reset to Empty before any error-specific handling, so every failure
                // leaves the screen empty.
                viewModel.uiState.value = RoomContainerViewModel.UiState.Empty
                when (it) {
                    is RoomNotFoundException, is RoomEndedException -> {
                        viewModel.eventChannel.send(
                            RoomContainerViewModel.RoomEvent.ShowDimensions(
                                R.string.room_ended_dialog_title,
                                R.string.room_ended_dialog_body
                            )
                        )
                    }
                    is UnauthorizedException -> {
                        // The HTTP error is reported before the room is left and the activity
                        // closed.
                        viewModel.httpError(it.localizedMessage)
                        viewModel.sendLeaveRoomMessageAndCloseActivity()
                    }
                    else -> {}
                }
                // Every error is logged, including ones already handled above.
                viewModel.logger.logError(it.localizedMessage)
            }
            .collect {
                // Runs for each room emitted, not only the first; exceptions thrown here are not
                // caught by the catch above.
                viewModel.collectRoomTypeChanges()
            }
    }
}
