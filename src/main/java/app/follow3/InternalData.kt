/*
 * Holds the paging snapshot, its item count and load states as UI state, defaulting to an empty
 * list.
 */
package app.follow3

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.clock.Defaults
import app.follow.UserViewItem
import ui.base.UiState

data class PagingInternalData(
  val pagingItemCount: Int = 0,
  val loadStates: CombinedLoadStates = Defaults.loadStates(),
  val pagingItems: PagingData<UserViewItem> = PagingData.empty()
) : UiState
