package ui.move

import io.lordarel.disco.ui.features.room.move.MoveRoomActivity
import kotlinx.coroutines.flow.collectLatest

class MoveRoomInitCollector(private val activity: MoveRoomActivity) {
    /**
     * Sends each load state with the adapter's item count at that moment; this suspends until
     * cancelled.
     */
    suspend fun initializeLoadStates() = activity.moveRoomAdapter.loadStateFlow.collectLatest { loadState ->
        activity.viewModel.updateId(LoadStates(activity.moveRoomAdapter.itemCount, loadState))
    }
}
