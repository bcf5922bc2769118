/*
 * Holds the move-room list's paging items, item count and load states, starting empty with default
 * load states.
 */
package ui.move

import androidx.paging.PagingData
import app.clock.Defaults
import app.orbits.MoveRoomItem
import androidx.paging.LoadStates as d0_2
import ui.base.UiState

data class PagingUiState(
    val pagingItemCount: Int = 0,
    val pagingItems: PagingData<MoveRoomItem> = PagingData.empty(),
    val loadStates: d0_2 = Defaults.defaultLoadStates()
) : UiState
