package search.people

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * Forwards the adapter's load states, skipping the first one, to the view model together with the item count.
 */
internal suspend fun SearchPeopleFragment.initializeViewsCoroutine() {
    // collectLatest drops an unfinished update once a newer load state arrives.
    usersAdapter.loadStateFlow
        .drop(1)
        .collectLatest { loadState -> viewModel.updateLoadStates(loadState, usersAdapter.itemCount) }
}
