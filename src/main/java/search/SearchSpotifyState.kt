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

    companion object {
        /**
         * A copy for the Java update steps: each set bit of [mask] keeps the current field (1 the
         * query, 2 the count, 4 the load states, 8 the items) instead of the value passed.
         */
        @JvmStatic
        fun copy(
            state: SearchSpotifyState,
            searchQuery: String?,
            pagingItemCount: Int,
            loadStates: d0_2?,
            pagingItems: PagingData<SearchItem>?,
            mask: Int
        ) = SearchSpotifyState(
            if (mask and 1 != 0) state.searchQuery else searchQuery!!,
            if (mask and 2 != 0) state.pagingItemCount else pagingItemCount,
            if (mask and 4 != 0) state.loadStates else loadStates!!,
            if (mask and 8 != 0) state.pagingItems else pagingItems!!,
        )
    }
}
