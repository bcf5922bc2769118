/*
 * Followers screen state: zero items, default load states and empty paging data until
 * updateInternalData replaces them through copy.
 */
package app.follow2

import app.clock.defaultLoadStates
import app.follow.UserViewItem
import androidx.paging.CombinedLoadStates as d0_2
import androidx.paging.PagingData as l1_2
import ui.base.UiState

data class FollowersInternalData(
  val pagingItemCount: Int = 0,
  val loadStates: d0_2 = defaultLoadStates(),
  val pagingItems: l1_2<UserViewItem> = l1_2.empty(),
) : UiState
