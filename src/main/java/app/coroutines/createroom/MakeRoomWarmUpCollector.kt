/*
 * Final collector of the warm-up flow. Each WarmUpRoom is sent to uiEvents as a ShowUpcomingRoom
 * event, with no analytics tracking.
 */
package app.coroutines.createroom

import io.lordarel.disco.data.models.domain.RoomDomain.WarmUpRoom
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MakeRoomWarmUpCollector(
    private val viewModel: CreateRoomViewModel
) : FlowCollector<WarmUpRoom> {

    override suspend fun emit(room: WarmUpRoom) {

        viewModel.uiEvents.send(CreateRoomViewModel.UiEvent.ShowUpcomingRoom(room))

    }
}
