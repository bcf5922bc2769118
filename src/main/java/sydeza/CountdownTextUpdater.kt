/*
 * Reducer built from one remaining duration. It copies the internal data with the countdown state
 * set to that duration, formatted for display.
 */
package sydeza

import android.text.format.DateUtils
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import java.time.Duration

// Set the countDown time on InternalData
internal class CountdownTextUpdater(
    private val remaining: Duration,
) : (InternalData) -> InternalData {

    override fun invoke(data: InternalData): InternalData {
        // Only whole seconds count here, so 75.9 s gives "01:15", and an hour or more adds an
        // hours field.
        val formattedTime = DateUtils.formatElapsedTime(remaining.seconds)
        return data.copy(
            countDownState = UpcomingRoomDetailsViewModel.CountDownState.CountDownTime(formattedTime)
        )
    }
}
