/*
 * Watches the rooms adapter's load states and, for each one, stores the adapter's current item
 * count with that state in the view model's internal data.
 */
package allrooms.coroutines

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.collectLatest

class InitViewsCollector(private val fragment: AllRoomsFragment) {

    suspend fun collect() {

        // collectLatest cancels an unfinished update once a newer load state arrives.
        fragment.roomsAdapter.loadStateFlow.collectLatest {
            LoadStateCollector(fragment).collect(it)
        }
    }

    class LoadStateCollector(private val fragment: AllRoomsFragment) {

        suspend fun collect(loadState: CombinedLoadStates) = with(fragment) {

            val itemCount = roomsAdapter.itemCount

            allRoomsViewModel.updateInternalData(InternalDataUpdater(itemCount, loadState))
        }
    }
}
