/*
 * Holds the search screen's query, result count, combined paging load states and paged orbit
 * results, with an empty default for each field.
 */
package app.search.orbit

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.clock.Defaults
import io.lordarel.disco.data.models.domain.OrbitDomain
import ui.base.UiState

data class SearchState(
    val searchQuery: String = "",
    val pagingItemCount: Int = 0,
    val loadStates: CombinedLoadStates = Defaults.emptyLoadStates(),
    val pagingItems: PagingData<OrbitDomain> = PagingData.empty()
) : UiState
