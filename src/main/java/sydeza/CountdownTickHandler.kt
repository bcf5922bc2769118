/*
 * Per-tick callback for the countdown. It applies two reducers built from the same duration: first
 * the display text, then the create-room button flag.
 */
package sydeza

import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import java.time.Duration

internal class CountdownTickHandler(
    private val viewModel: UpcomingRoomDetailsViewModel,
) : suspend (Duration) -> Unit {

    override suspend fun invoke(value: Duration) {
        viewModel.updateInternalData(CountdownTextUpdater(value))
        viewModel.updateInternalData(CountdownWarningUpdater(value, viewModel))
    }
}
