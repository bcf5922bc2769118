/*
 * Handles joined-room data: starts a RoomTypeListenerJob in the view model scope, then sends the
 * view a RoomDetailsShown event with the room's id, title, subtitle and the room manager's current
 * state.
 */
package io.lordarel.disco.ui.features.room.stage

import androidx.lifecycle.viewModelScope
import app.room.flows.JoinRoomData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.room.stage.RoomTypeListenerJob
import app.room.stage.StageEvent

internal class StageRoomInfoCollector(private val viewModel: StageViewModel) : FlowCollector<JoinRoomData> {
    override suspend fun emit(joinRoomData: JoinRoomData) {
        val userDomain = joinRoomData.userDomain
        val roomDomain = joinRoomData.roomDomain

        // The listener job is itself the coroutine block, started for the user's admin role.
        viewModel.viewModelScope.launch(block = RoomTypeListenerJob(viewModel, userDomain.admin))

        // The job is launched but not awaited, so this event is sent at once without waiting for
        // the listener.
        viewModel.viewCommandChannel.send(
            StageEvent.RoomDetailsShown(
                roomDomain.roomInfo.id,
                roomDomain.roomInfo.title,
                roomDomain.roomInfo.subtitle,
                viewModel.roomManager.currentRoomState(),
            ),
        )
    }
}
