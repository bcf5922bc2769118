/*
 * Turns each loading flag from the subscribe flow into a LoadingChanged update on the internal
 * data.
 */
package sydeza

import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel

internal class LoadingStateReducer(
    private val viewModel: UpcomingRoomDetailsViewModel,
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        viewModel.updateInternalData(LoadingChanged(isLoading))
    }
}
