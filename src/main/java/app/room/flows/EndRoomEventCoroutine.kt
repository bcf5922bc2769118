/*
 * Sends one CloseDialog event to the view model's event channel, suspending until the channel
 * accepts it.
 */
package app.room.flows

import io.lordarel.disco.ui.features.room.RoomContainerViewModel

class EndRoomEventCoroutine(private val viewModel: RoomContainerViewModel) {

    suspend fun run() {
        viewModel.eventChannel.send(RoomContainerViewModel.RoomEvent.CloseDialog)
    }
}
