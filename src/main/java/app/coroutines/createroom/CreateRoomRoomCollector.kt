/*
 * Handles each created live room by recording a room-created analytics event with the room id and
 * user id. It then resets the music-streaming section and tells the UI to show the upcoming room.
 */
package app.coroutines.createroom

import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CreateRoomRoomCollector(private val model: CreateRoomViewModel) : FlowCollector<RoomDomain.LiveRoom> {
    override suspend fun emit(room: RoomDomain.LiveRoom) = with(model) {
        analyticsManager.trackRoomCreated(room.id, preferenceStore.userId)
        updateId(ResetMusicStreamingSection.INSTANCE)
        uiEvents.send(CreateRoomViewModel.UiEvent.ShowUpcomingRoom(room))
    }
}
