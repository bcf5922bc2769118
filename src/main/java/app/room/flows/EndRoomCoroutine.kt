package app.room.flows

import io.lordarel.disco.ui.features.room.RoomContainerViewModel

class EndRoomCoroutine(
    private val viewModel: RoomContainerViewModel,
) {

    /**
     * Attempt tu end room
     * if request is successful, send an event to ExitRoom for notifying the room has ended
     */
    suspend fun run() {
        viewModel.roomManager.endRoom()
            .collect {
                // ExitRoom is sent once per value endRoom emits; errors from endRoom are not
                // caught here.
                viewModel.eventChannel.send(
                    RoomContainerViewModel.RoomEvent.ExitRoom
                )
            }
    }
}
