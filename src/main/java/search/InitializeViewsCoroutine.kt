/*
 * Passes each adapter load-state change, with the current item count, into the view model's
 * internal search state.
 */
package search

import io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop

internal suspend fun SearchSpotifyActivity.initializeViewsCoroutine() {
    adapter
        .loadStateFlow
        .drop(1)
        .collect {
            viewModel.updateInternalData { UpdateInternalPage(it, adapter.itemCount).invoke(this) as SearchSpotifyState }
        }
}
