/*
 * Converts each PagingData of Spotify tracks into search items tagged with their current saved
 * status and forwards them to the downstream collector. While the query is blank, one recently
 * played entry is appended after the tracks.
 */
package search

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertFooterItem
import androidx.paging.map

import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyViewModel

import kotlinx.coroutines.flow.FlowCollector

class SeparatorInsertingCollector(
    private val downstream: FlowCollector<PagingData<SearchItem>>,
    private val viewModel: SearchSpotifyViewModel,
) : FlowCollector<PagingData<SpotifyTrackDomain>> {

    override suspend fun emit(value: PagingData<SpotifyTrackDomain>) {
        var transformed: PagingData<SearchItem> = value.map { track ->
            SearchItem.TrackItem(track, viewModel.trackManager.isSaved(track))
        }

        // Append the placeholder item while the search query is blank
        if (viewModel.currentId.searchQuery.isBlank()) {
            // FULLY_COMPLETE shows this footer only once paging has reached the end of the list,
            // so it never appears between loaded tracks.
            transformed = transformed.insertFooterItem(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                item = SearchItem.RecentlyPlayedItem.INSTANCE,
            )
        }

        downstream.emit(transformed)
    }
}
