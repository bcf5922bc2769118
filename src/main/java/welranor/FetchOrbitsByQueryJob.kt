/*
 * Turns search query changes into paged orbit results. Each query that stays unchanged for 300 ms
 * starts a new Pager with 20-item pages over the view model's orbit repository. Each resulting
 * PagingData is cached in the view model scope, stored in the internal data and followed by a
 * Dismiss event. An error is only logged, and the flow then ends.
 */
package welranor

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.paging.OrbitPagingSource
import io.lordarel.disco.ui.features.createroom.selectorbits.welranor.WelraNorViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest

class FetchOrbitsByQueryJob(private val viewModel: WelraNorViewModel) {

    @ExperimentalCoroutinesApi
    @FlowPreview
    suspend operator fun invoke() {
        viewModel.stateFieldChanges(InternalData::searchQuery)
            .debounce(300)
            .flatMapLatest { searchQuery ->
                Pager(PagingConfig(pageSize = 20)) { OrbitPagingSource(viewModel.orbitRepository, searchQuery) }.flow
            }
            .cachedIn(viewModel.viewModelScope)
            .catch { error ->
                viewModel.logger.logError("There was an error fetching orbits: ${error.message}")
            }
            .collectLatest { items ->
                viewModel.updateInternalData { copy(pagingItems = items) }
                viewModel.events.postValue(WelraNorViewModel.Event.Dismiss)
            }
    }
}
