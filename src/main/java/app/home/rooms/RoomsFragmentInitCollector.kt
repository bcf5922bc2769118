package app.home.rooms

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the rooms adapter's load states while the fragment's view is active and
 * passes each one, together with the adapter's item count, to the groups view model.
 */
class RoomsFragmentInitCollector(
    private val fragment: MyGroupsRoomsFragment
) {
    suspend fun run() {
        // Collection runs only while the view lifecycle is at least STARTED; itemCount is read as
        // each load state arrives.
        fragment.roomsAdapter.loadStateFlow
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collectLatest { loadState ->
                val updater = InternalDataUpdater(loadState, fragment.roomsAdapter.itemCount)
                fragment.groupsViewModel.updateInternalData(updater)
            }
    }
}
