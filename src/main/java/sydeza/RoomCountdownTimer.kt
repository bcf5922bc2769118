/*
 * Runs the countdown from the given duration. Each tick updates the internal data, and the end of
 * the flow hides the countdown.
 */
package sydeza

import app.flow.countDownFlow
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import java.time.Duration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

// Used here to start a countdown.
internal class RoomCountdownTimer(
    private val remaining: Duration,
    private val viewModel: UpcomingRoomDetailsViewModel,
) {
    /**
     * flowOn moves only countDownFlow onto the provided dispatcher, so the handlers run in the
     * caller's context. onCompletion also fires on failure or cancellation, so the countdown is
     * hidden then too.
     */
    suspend operator fun invoke() {
        // 1 second gaps
        countDownFlow(remaining, Duration.ofSeconds(1))
            .flowOn(viewModel.dispatcherProvider.provider)
            .onEach(CountdownTickHandler(viewModel))
            .onCompletion(CountdownCompletionHandler(viewModel))
            .collect()
    }
}
