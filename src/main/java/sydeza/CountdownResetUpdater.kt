/*
 * Stateless reducer that returns a copy of the internal data with only the countdown state
 * changed, set to Hidden.
 */
package sydeza

import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel

internal object CountdownResetUpdater : (InternalData) -> InternalData {

    override fun invoke(data: InternalData): InternalData {
        return data.copy(
            countDownState = UpcomingRoomDetailsViewModel.CountDownState.Hidden
        )
    }
}
