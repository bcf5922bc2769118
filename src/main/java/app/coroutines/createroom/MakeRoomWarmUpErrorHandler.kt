/*
 * Catch handler for the warm-up flow. It shows an error on screen only for
 * RoomAlreadyExistsException, and it logs every throwable.
 */
package app.coroutines.createroom

import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain.WarmUpRoom
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import app.error.RoomAlreadyExistsException
import kotlinx.coroutines.flow.FlowCollector

internal class MakeRoomWarmUpErrorHandler(
    private val viewModel: CreateRoomViewModel
) : suspend (FlowCollector<WarmUpRoom>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WarmUpRoom>, throwable: Throwable) {
        // Other exception types show nothing on screen. When the exception has no message, the
        // shown text falls back to the generic string resource.
        if (throwable is RoomAlreadyExistsException){
            viewModel.uiEvents.send(CreateRoomViewModel.UiEvent.ShowError(
                throwable.message ?: viewModel.resourceProvider.getString(R.string.error_message_generic))
            )
        }
        // Logging runs for every exception type, including the one shown above.
        viewModel.logger.error("Error while trying to go to Warm Up Room: $throwable")
    }
}
