package app.search.orbit

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

class InitializeViewsLoadStates(private val fragment: SearchOrbitsFragment) {

    /**
     * Suspends for as long as the calling coroutine runs. Item count is read when each load state
     * arrives, and a newer state cancels an unfinished update.
     */
    suspend operator fun invoke() {

        with(fragment.orbitsAdapter) {

            // also react to load states
            loadStateFlow
                // Skip initial load state.
                .drop(1)
                .collectLatest {

                    // use combined load states and item count to update ui state
                    fragment.orbitsViewModel.updateId(
                        ContentStateUpdate(
                            it,
                            fragment.orbitsAdapter.itemCount,
                        ) as (SearchState) -> SearchState
                    )
                }
        }
    }
}
