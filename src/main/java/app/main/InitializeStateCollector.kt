/*
 * Turns minimize events and the current room into a room preview state for the main screen.
 * combine pairs the latest boolean from the view model's event channel with the latest room,
 * RoomStateMapper builds the state, and StateEmitter writes it to viewModel.scope. Nothing is
 * produced until both sources have emitted at least once.
 */
package app.main

import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomInfo
import io.lordarel.disco.ui.features.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

class InitializeStateCollector(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        // The channel carries true from OnMinimizeRoomCoroutine and false from
        // ToggleMinimizedRoomCoroutine, and invoke suspends while collection runs.
        combine(
            viewModel.eventChannel.receiveAsFlow(),
            viewModel.roomManager.currentRoom,
            RoomStateMapper(viewModel)::map
        ).collect(StateEmitter(viewModel))
    }

    private class RoomStateMapper(private val viewModel: MainViewModel) {
        /**
         * Shown needs both a true event and a non-null room, so (true, null) and (false, room)
         * both give Hidden.
         */
        suspend fun map(hasRoom: Boolean, maybeRoomInfo: RoomInfo?): MainViewModel.RoomPreviewState =
            if (hasRoom && maybeRoomInfo != null) {
                with(viewModel.roomManager) {
                    // The host is found by the owner id that getRoomInfo() returns; with no
                    // matching speaker, hostName is an empty string.
                    val host = speakers.value
                        .firstOrNull { getRoomInfo()?.ownerId == it.id }
                    MainViewModel.RoomPreviewState.Shown(
                        hostName = host?.fullName ?: "",
                        roomTitle = maybeRoomInfo.title.ifEmpty {
                            viewModel.stringProvider.getString(R.string.live_now)
                        },
                        roomId = maybeRoomInfo.id
                    )
                }
            } else {
                MainViewModel.RoomPreviewState.Hidden
            }
    }

    private class StateEmitter(private val viewModel: MainViewModel) :
        FlowCollector<MainViewModel.RoomPreviewState> {
        override suspend fun emit(value: MainViewModel.RoomPreviewState) {
            viewModel.scope.value = value
        }
    }
}
