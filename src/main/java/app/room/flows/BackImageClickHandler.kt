/*
 * Sends a SelectTab event with the stored button index through the view model's event channel when
 * a click is handled.
 */
package app.room.flows

import io.lordarel.disco.ui.features.room.RoomContainerViewModel

class BackImageClickHandler(
    private val viewModel: RoomContainerViewModel,
    private val buttonIndex: Int
) {

    suspend fun handleClick() {
        viewModel.eventChannel.send(
            RoomContainerViewModel.RoomEvent.SelectTab(buttonIndex)
        )
    }
}
