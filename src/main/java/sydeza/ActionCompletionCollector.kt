/*
 * Ends the subscribe pipeline in RoomActionPrimaryCollector: each Unit it receives applies
 * RoomActionSucceeded to the view model's internal data.
 */
package sydeza

import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ActionCompletionCollector(
    private val viewModel: UpcomingRoomDetailsViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.updateInternalData(RoomActionSucceeded)
    }
}
