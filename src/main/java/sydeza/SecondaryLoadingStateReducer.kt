/*
 * Turns each loading flag from the unsubscribe flow into a SecondaryLoadingChanged update on the
 * internal data.
 */
package sydeza

import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel

internal class SecondaryLoadingStateReducer(
    private val viewModel: UpcomingRoomDetailsViewModel,
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        viewModel.updateInternalData(SecondaryLoadingChanged(isLoading))
    }
}
