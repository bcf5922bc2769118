/*
 * Turns the view model's UI state into a paged list of followers for the invite screen. The
 * current room id and search text feed a Pager whose FollowersPagingSource loads followers only
 * and leaves out users already in that room, twenty per page. Pages are cached in the view model's
 * scope, and each emitted PagingData is filtered, mapped to InviteFollowerViewItem rows and
 * written to uiState.usersList. An upstream error is logged and ends the collection.
 */
package app.soltaro

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import app.flow.updateState
import app.paging.FollowersPagingSource
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.SoltaRoEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class FetchFollowersCoroutine(
    private val viewModel: SoltaRoViewModel
) {
    suspend fun fetchFollowers() {
        // Only a change of room id or search text builds a new pager, and flatMapLatest drops the old one.
        // Selection changes and the usersList write below never re-page.
        viewModel.uiState.map { viewModel.roomManager.getRoomId() to it.searchQuery }
            .distinctUntilChanged()
            .flatMapLatest { (roomId, searchQuery) ->
                Pager(
                    config = PagingConfig(pageSize = 20),
                    initialKey = null,
                    pagingSourceFactory = {
                        FollowersPagingSource(
                            userRepository = viewModel.userRepository,
                            includeFollowing = false,
                            includeFollowers = true,
                            excludeInRoomId = roomId,
                            searchTerm = searchQuery,
                            logger = viewModel.logger
                        )
                    }
                ).flow
            }
            .cachedIn(viewModel.viewModelScope)
            .catch { viewModel.logger.error("An error occurred getting all users paged data") }
            .collectLatest { data ->
                // Drops the signed-in user and marks followers that are already selected
                val filteredList = data
                    .filter { it.id != viewModel.sessionRepository.userId }
                    .map {
                        // The checked flag is the selection as it stood when this page was mapped,
                        // not a live value.
                        InviteFollowerViewItem(
                            it,
                            viewModel.uiState.value.selectedUserIds.contains(it.id)
                        )
                    }
                // Each new PagingData, whether from a new pager or a refresh, replaces the
                // previous list as a whole.
                viewModel.uiState.updateState { currentState ->
                    currentState.copy(
                        usersList = filteredList
                    )
                }
                // Posted after every new PagingData, so a new search or room starts the list from
                // its first row.
                viewModel.events.value = SoltaRoEvent.ScrollToTop
            }
    }
}
