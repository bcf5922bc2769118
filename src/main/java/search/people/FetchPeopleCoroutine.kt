package search.people

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.map
import io.lordarel.disco.app.paging.SearchPeoplePagingSource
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
private suspend fun SearchPeopleViewModel.fetchPeopleCoroutine() = fieldChanges(SearchPeopleState::searchQuery)
    .debounce(remoteConfigWrapper.debounce)
    .combine(searchQueries.onStart { emit(Unit) }) { query, _ -> query }
    .flatMapLatest { pattern ->
        Pager(PagingConfiguration.getSearchPagingConfig(remoteConfigWrapper)) {
            // A new source is built per pattern. Combine waits for a value from both flows, so the
            // onStart Unit lets the first query run before any refresh.
            SearchPeoplePagingSource(
                userRepository,
                pattern.isEmpty(),
                pattern = pattern,
                logger = logger
            )
        }
            .flow
    }
    .cachedIn(viewModelScope)
    .catch { logger.log("There was an error loading searched people: $it") }
    .collect {
        val searchUsers = it.map(SearchUserItem::BuildSearchUserItem)
        // Each emitted PagingData replaces the whole users list.
        updateId { searchUserState -> searchUserState.copy(users = searchUsers) }
            .also {
                // Idle is sent after every list update, including each refresh.
                events.send(SearchPeopleViewModel.SearchPeopleEffect.Idle)
            }
    }
