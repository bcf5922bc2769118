/*
 * Asks the UI to show room information by sending a ShowRoomInfo event. The event carries the
 * styled message and the upcoming room given at construction.
 */
package app.coroutines.createroom

import android.text.SpannableStringBuilder
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel

internal class RecordingRemainderCoroutine(
    private val model: CreateRoomViewModel,
    private val message: SpannableStringBuilder,
    private val upcomingRoom: RoomDomain
) {
    suspend operator fun invoke() = with(model) {
        uiEvents.send(CreateRoomViewModel.UiEvent.ShowRoomInfo(message, upcomingRoom))
    }
}
