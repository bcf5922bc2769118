/*
 * Hands the view state's paging data to the list adapter.
 */
package search

import io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyActivity

internal suspend fun SearchSpotifyActivity.handleStateCoroutine(state: SearchViewState) {
    adapter.submitData(state.pagingData)
}
