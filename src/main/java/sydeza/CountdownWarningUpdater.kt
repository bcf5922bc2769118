package sydeza

import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import java.time.Duration

// Set the flag on InternalData when less time remains than the configured warning threshold.
internal class CountdownWarningUpdater(
    private val remaining: Duration,
    private val viewModel: UpcomingRoomDetailsViewModel,
) : (InternalData) -> InternalData {

    override fun invoke(data: InternalData): InternalData {
        // The comparison is strict: with minutes() returning 5, 300 s remaining gives false and
        // 299 s gives true.
        return data.copy(
            createRoomButtonEnabled = remaining < Duration.ofMinutes(viewModel.remoteConfigWrapper.getUpcomingRoomWindowMinutes())
        )
    }
}
