package sydeza

import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import java.time.Duration
import kotlinx.coroutines.flow.FlowCollector

// When the countDown finishes we hide the countDownTime.
// Unless we are the scheduled host, an event is sent as well.
internal class CountdownCompletionHandler(
    private val viewModel: UpcomingRoomDetailsViewModel,
) : suspend (FlowCollector<Duration>, Throwable?) -> Unit {

    /**
     * Runs on normal end, failure or cancellation alike; cause is ignored, so the countdown is
     * hidden in every case.
     */
    override suspend fun invoke(collector: FlowCollector<Duration>, cause: Throwable?) {
        viewModel.updateInternalData(CountdownResetUpdater)
        if (!viewModel.currentId.amIScheduledHost) {
            viewModel.events.postValue(UpcomingRoomDetailsViewModel.Event.ShowLivePrompt)
        }
    }

}
