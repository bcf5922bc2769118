/*
 * Error handler for the unsubscribe flow. It has the same body as ActionErrorHandler and posts
 * ShowError with the generic error string.
 */
package sydeza

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryActionErrorHandler(
    private val viewModel: UpcomingRoomDetailsViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    /**
     * The cause is discarded and nothing is emitted, so SecondaryActionCompletionCollector is not
     * reached.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable) {
        val errorMessage = viewModel.resourceProvider.getString(R.string.error_message_generic)
        viewModel.events.postValue(UpcomingRoomDetailsViewModel.Event.ShowError(errorMessage))
    }
}
