/*
 * Loads orbits twenty per page and wraps each in a MoveRoomItem, marked selected when its id
 * equals currentOrbitId. Each new page set is stored in the view model's internal data, then
 * ScrollToTop is emitted.
 */
package ui.move

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import app.paging.OrbitPagingSource
import app.orbits.MoveRoomItem
import io.lordarel.disco.ui.features.room.move.MoveRoomViewModel
import io.lordarel.disco.ui.features.room.move.MoveRoomViewModel.Effect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun MoveRoomViewModel.fetchOrbits() {
    Pager(config = PagingConfig(pageSize = 20), pagingSourceFactory = {
        OrbitPagingSource(
            orbitRepository = orbitRepository,
            searchTerm = ""
        )
    }).flow.cachedIn(viewModelScope).catch {
        // A failure here is only logged. The flow then completes, so no further paging data
        // reaches the collector.
        logger.error("Error occurred fetching orbits in Move Room: ${it.message}")
    }.collectLatest { pagingData ->
        val pagingItems = pagingData.map { orbit ->
            MoveRoomItem(
                orbit = orbit,
                isSelected = orbit.id == currentOrbitId
            )
        }
        updateInternalData { copy(pagingItems = pagingItems) }
        effects.emit(Effect.ScrollToTop)
    }
}
