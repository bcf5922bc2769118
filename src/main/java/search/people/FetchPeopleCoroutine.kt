/*
 * Runs the people search: it watches the search query in the view model's state and waits for it
 * to settle for the remotely configured debounce time. It reruns the latest query whenever
 * searchQueries emits. The onStart emission is needed because combine waits until both flows have
 * emitted; without it, no search would run before the first refresh. Each query gets a new pager
 * with pages of 20, and flatMapLatest cancels the older one.
 */
package search.people

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.map
import app.paging.UserPagingSource as SearchPeoplePagingSource
import androidx.paging.PagingConfig
import io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

/**
 * Issue a query to look for searched people.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
internal suspend fun SearchPeopleViewModel.fetchPeopleCoroutine() = stateFieldChanges(SearchInternalData::searchQuery)
    .debounce(remoteConfigWrapper.debounce)
    .combine(searchQueries.onStart { emit(Unit) }) { query, _ -> query }
    .flatMapLatest { pattern ->
        Pager(PagingConfig(pageSize = 20)) {
            // A new paging source is built for every query, with pattern.isEmpty() passed as its
            // second argument.
            SearchPeoplePagingSource(
                userRepository,
                pattern.isEmpty(),
                false,
                pattern,
                logger
            )
        }
            .flow
    }
    .cachedIn(viewModelScope)
    .catch { logger.log("There was an error loading searched people: $it") }
    .collect {
        // PagingData.map converts items lazily as each page loads, not all at once.
        val searchUsers = it.map(BuildSearchUserItemLambda(this@fetchPeopleCoroutine, null) as suspend (Any) -> SearchUserViewItem)
        // Every new PagingData replaces the stored items, and the effect then returns to Idle.
        updateInternalData(UpdateItemsLambda(searchUsers) as SearchInternalData.() -> SearchInternalData)
            .also {
                events.setValue(SearchPeopleViewModel.SearchPeopleEffect.Idle)
            }
    }
