/*
 * Runs the paged orbit search: query changes, debounced by a remote-configured delay, are combined
 * with refresh signals from orbitFlow, and each resulting query replaces the previous pager. Every
 * page stream is cached in the view model scope, written into the search state, and followed by a
 * Dismissed event.
 */
package app.search.orbit

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import app.chat.OrbitRepository
import app.paging.OrbitPagingSource
import io.lordarel.disco.ui.features.search.orbit.SearchOrbitsViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import androidx.paging.PagingConfig as k1_2

class FetchOrbitsFlow(private val viewModel: SearchOrbitsViewModel) {

    /**
     * Suspends for as long as collection runs. The onStart emission lets combine pass the first
     * query through without waiting for a refresh signal.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    suspend operator fun invoke() {

        // create latest flow instance that collects on query state and refresh trigger
        val triggerFlow = viewModel.stateFieldChanges(SearchState::searchQuery)
            .debounce(viewModel.remoteConfigWrapper.searchDebounceMillis())
            .combine(
                viewModel.orbitFlow.onStart { emit(Unit) }
            ) { query, _ -> query }

        // create and cache new pager on external signal
        triggerFlow.flatMapLatest { query ->
            Pager(k1_2(pageSize = OrbitRepository.PAGE_SIZE)) {
                // The factory runs again on each invalidation, so a refreshed pager gets a fresh
                // source bound to the same query.
                OrbitPagingSource(viewModel.repository, query)
            }.flow
        }.cachedIn(
            viewModel.viewModelScope
        ).catch {
            // Once an error is caught here, the flow completes, so later query changes are no
            // longer observed.
            viewModel.logger.error("There was an error loading searched orbits: $it")
        }.collect {
            viewModel.updateId(
                OrbitsUpdate(it) as (SearchState) -> SearchState
            )

            viewModel.events.setValue(SearchOrbitsViewModel.UiEvent.Dismissed)
        }
    }
}
