/*
 * Ends the go-live pipeline. For each LiveRoom it records a room-created analytics event with the
 * stored user id, then sends ShowUpcomingRoom for that room.
 */
package app.coroutines.createroom

import io.lordarel.disco.data.models.domain.RoomDomain.LiveRoom
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MakeRoomLiveCollector(
    private val viewModel: CreateRoomViewModel
) : FlowCollector<LiveRoom> {

    override suspend fun emit(room: LiveRoom) {

        viewModel.analyticsManager.trackRoomCreated(
            room.id,
            viewModel.preferenceStore.userId
        )

        // The UI event goes out only after the analytics call has returned.
        viewModel.uiEvents.send(CreateRoomViewModel.UiEvent.ShowUpcomingRoom(room))

    }
}
