/*
 * Runs the subscribe request for one upcoming room. Failures go to ActionErrorHandler, loading
 * changes to LoadingStateReducer, and each result to ActionCompletionCollector.
 */
package sydeza

import app.flow.onLoadStateChanges
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class RoomActionPrimaryCollector(
    private val viewModel: UpcomingRoomDetailsViewModel,
    private val room: RoomDomain.UpcomingRoom,
) {

    suspend operator fun invoke() {
        // map drops the repository's value so the Unit-typed handlers fit. catch handles only
        // errors from upstream of it, not errors thrown by the collector.
        viewModel
            .roomRepository
            .subscribe(room.id).map { }
            .catch(ActionErrorHandler(viewModel))
            .onLoadStateChanges(LoadingStateReducer(viewModel))
            .collect(ActionCompletionCollector(viewModel))
    }
}
