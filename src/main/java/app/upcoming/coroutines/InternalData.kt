/*
 * Immutable UI state for the upcoming list's paging: loaded item count, load states and optional
 * paging data.
 */
package app.upcoming.coroutines

import app.clock.Defaults
import androidx.paging.LoadStates as d0_2
import androidx.paging.PagingData as l1_2
import ui.base.UiState
import privivio.UpcomingListItem

data class InternalData(
    val pagingItemCount: Int = 0,
    val loadStates: d0_2 = Defaults.initialLoadStates(),
    val pagingItems: l1_2<UpcomingListItem>? = null,
) : UiState
