/*
 * Handles each user-room-banned message from the view model's channel manager. It leaves the room,
 * then sends a ShowMessage event with the room block reason text.
 */
package app.room.flows

import io.lordarel.disco.R
import io.lordarel.disco.network.socket.receive.ChatClientUserRoomBannedMessage
import io.lordarel.disco.ui.features.room.RoomContainerViewModel
import kotlinx.coroutines.flow.FlowCollector

class RoomBannedCollector(private val viewModel: RoomContainerViewModel) {

    suspend fun collectBannedMessages() {
        viewModel.channelManager.userRoomBannedMessages.collect(BannedMessageCollector(viewModel))
    }

    private class BannedMessageCollector(
        private val viewModel: RoomContainerViewModel
    ) : FlowCollector<ChatClientUserRoomBannedMessage> {
        override suspend fun emit(value: ChatClientUserRoomBannedMessage) {
            // The message content is never read, so every banned message triggers the leave and
            // the notice. The leave is awaited before the event is sent.
            viewModel.roomManager.leaveRoom()
            viewModel.eventChannel.send(
                RoomContainerViewModel.RoomEvent.ShowMessage(
                    viewModel.stringProvider.getString(R.string.room_block_reason_room)
                )
            )
        }
    }
}
