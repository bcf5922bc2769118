/*
 * Holds the people-search query, paged user items, their count and combined load states, with
 * empty defaults for each.
 */
package search.people

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import ui.base.UiState
import app.clock.Defaults

data class SearchInternalData(
    val searchQuery: String = "",
    val pagingItemCount: Int = 0,
    val loadStates: CombinedLoadStates = Defaults.emptyLoadStates(),
    val pagingItems: PagingData<SearchUserViewItem> = PagingData.empty(),
) : UiState
