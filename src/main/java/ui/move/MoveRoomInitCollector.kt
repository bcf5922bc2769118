/*
 * Copies every paging load state of the activity's adapter, together with its current item count,
 * into the view model's internal PagingUiState.
 */
package ui.move

import io.lordarel.disco.ui.features.room.move.MoveRoomActivity
import kotlinx.coroutines.flow.collectLatest

class MoveRoomInitCollector(private val activity: MoveRoomActivity) {
    suspend fun initializeLoadStates() = activity.adapter!!.loadStateFlow.collectLatest { loadState ->
        activity.viewModel.updateInternalData { UpdatePagingStateLambda(activity.adapter!!.itemCount, loadState).invoke(this) as PagingUiState }
    }
}
