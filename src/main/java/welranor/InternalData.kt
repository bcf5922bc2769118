/*
 * Holds the state written by the orbit fetching job and the load-state collector: the search
 * query, the latest orbit PagingData, and the adapter's item count and load states.
 */
package welranor

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.clock.Defaults
import io.lordarel.disco.data.models.domain.OrbitDomain
import ui.base.UiState

data class InternalData(
    val searchQuery: String = "",
    val pagingItemCount: Int = 0,
    val loadStates: CombinedLoadStates = Defaults.defaultLoadStates(),
    val pagingItems: PagingData<OrbitDomain> = PagingData.empty(),
) : UiState
