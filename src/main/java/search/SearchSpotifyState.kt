package search

import androidx.paging.PagingData
import app.clock.Defaults
import androidx.paging.LoadStates as d0_2
import ui.base.UiState

data class SearchSpotifyState(
    val searchQuery: String = "",
    val pagingItemCount: Int = 0,
    val loadStates: d0_2 = Defaults.loadStates(),
    val pagingItems: PagingData<SearchItem> = PagingData.empty()
) : UiState {

    /**
     * The string form is labelled InternalData and lists every field.
     */
    override fun toString(): String =
        "InternalData(searchQuery=$searchQuery, pagingItemCount=$pagingItemCount, " +
            "loadStates=$loadStates, pagingItems=$pagingItems)"
}
