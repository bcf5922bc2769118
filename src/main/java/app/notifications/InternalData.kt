/*
 * Holds the notifications paging state: item count, combined load states and paged list items.
 */
package app.notifications

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.clock.Defaults
import app.notifications2.ListItem
import ui.base.UiState

/**
 * The defaults describe an empty list: count zero, default load states and PagingData.empty().
 */
data class PagingInternalData(
    val pagingItemCount: Int = 0,
    val loadStates: CombinedLoadStates = Defaults.combinedLoadStates(),
    val pagingItems: PagingData<ListItem> = PagingData.empty(),
) : UiState
