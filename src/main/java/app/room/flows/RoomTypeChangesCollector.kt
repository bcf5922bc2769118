/*
 * Turns the room manager's room-type emissions into view-model actions: live and warm-up rooms are
 * joined with their room info, an upcoming room shows the Empty2 state and is reported to
 * Crashlytics, and a not-established room is only logged.
 */
package app.room.flows

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.lordarel.disco.ui.features.room.RoomContainerViewModel

class RoomTypeChangesCollector(private val viewModel: RoomContainerViewModel) {
    suspend fun collectRoomTypes() {
        viewModel.roomManager.roomTypeFlow.collect { roomType ->
            when (roomType) {
                is RoomManager.RoomTypeFlow.LiveRoomFlow -> {
                    viewModel.logger.info("RoomViewModel:roomTypeFlow: LiveRoom")
                    viewModel.requestJoinRoom(roomType.room.roomInfo)
                }
                is RoomManager.RoomTypeFlow.WarmUpRoomFlow -> {
                    viewModel.logger.info("RoomViewModel:roomTypeFlow: WarmUpRoom")
                    viewModel.requestJoinRoom(roomType.room.roomInfo)
                }
                is RoomManager.RoomTypeFlow.UpcomingRoomFlow -> {
                    viewModel.logger.info("RoomViewModel:roomTypeFlow: UpcomingRoom")
                    // can't join an upcoming room
                    viewModel.uiState.value = RoomContainerViewModel.UiState.Empty2
                    val backendException =
                        Exception("Room feature launched with an Upcoming Room Id: (${roomType.room.roomInfo.id}")
                    FirebaseCrashlytics.getInstance().recordException(backendException)
                }
                is RoomManager.RoomTypeFlow.NotEstablishedFlow -> {
                    // Nothing but a log line; the collector then waits for the next room type.
                    viewModel.logger.info("RoomViewModel:roomTypeFlow: NotEstablished")
                }
            }
        }
    }
}
