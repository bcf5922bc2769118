/*
 * The unsubscribe counterpart of RoomActionPrimaryCollector. It sends errors, loading changes and
 * results to the Secondary handlers, so its state stays apart from the subscribe action's.
 */
package sydeza

import app.flow.onLoadStateChanges
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class RoomActionSecondaryCollector(
    private val viewModel: UpcomingRoomDetailsViewModel,
    private val room: RoomDomain.UpcomingRoom,
) {

    /**
     * As in the subscribe path, map discards the value and catch covers only the repository flow
     * and map, not the collector.
     */
    suspend operator fun invoke() {
        viewModel
            .roomRepository
            .unsubscribe(room.id).map { }
            .catch(SecondaryActionErrorHandler(viewModel))
            .onLoadStateChanges(SecondaryLoadingStateReducer(viewModel))
            .collect(SecondaryActionCompletionCollector(viewModel))
    }
}
