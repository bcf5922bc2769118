/*
 * Backs the followers screen: on creation it launches a collector that fetches the followers list,
 * and the list's paging load states and item count are fed back through updateLoadStates so that
 * toViewState can turn them into a content state. Follow and user clicks arrive through
 * FollowHandler. A follow click launches its own collector, while a user click posts an
 * OpenProfile event for the screen to act on. Both collectors receive this view model itself.
 */
package io.lordarel.disco.ui.features.follow.followers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import app.share.Logger2 as Logger
import app.share.SingleLiveEvent
import app.follow.FollowAdapter.FollowHandler
import app.follow2.FetchFollowersListCollector
import app.follow2.FollowButtonClickCollector
import app.follow2.FollowContentState
import app.follow2.FollowersInternalData
import app.follow2.FollowersViewState
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.launch
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.chat.PreferenceStore
import app.chat.UserRepository

class FollowersViewModel(
    val sessionRepository: PreferenceStore,
    val userRepository: UserRepository,
    val logger: Logger,
    savedStateHandle: SavedStateHandle,
) : DiscoViewModel<FollowersInternalData, FollowersViewState>(), FollowHandler {

    /**
     * Read from the saved state under the key currentUserId; if the key is absent or null,
     * construction throws IllegalArgumentException, so the screen must be opened with this
     * argument.
     */
    val currentUserId: String = savedStateHandle["currentUserId"]
        ?: throw IllegalArgumentException("currentUserId should not be null")

    val events = SingleLiveEvent<UiEvent>()

    init {
        // The fetch is launched in viewModelScope, so it is cancelled when the view model is
        // cleared and is not repeated on configuration changes.
        viewModelScope.launch { FetchFollowersListCollector(this@FollowersViewModel).collect() }
    }

    /**
     * Only the refresh state decides the content state; append and prepend states are ignored. For
     * example, a refresh Error gives Error even though pagingItems is passed through unchanged.
     */
    override fun toViewState(state: FollowersInternalData): FollowersViewState {
        state as FollowersInternalData
        return FollowersViewState(
            pagingItems = state.pagingItems,
            contentState = when (state.loadStates.refresh) {
                is LoadState.Loading -> FollowContentState.Loading
                is LoadState.Error -> FollowContentState.Error
                is LoadState.NotLoading -> {
                    // Under FilterOther, zero items gives Empty and one or more items give Content.
                    if (state.pagingItemCount == 0) FollowContentState.Empty
                    else FollowContentState.Content
                }
            }
        )
    }

    override fun createInitialId(): FollowersInternalData {
        return FollowersInternalData()
    }

    override fun onFollowClick(user: UserDomain) {
        // Each click launches its own coroutine in viewModelScope; nothing here waits for or
        // cancels an earlier one.
        viewModelScope.launch { FollowButtonClickCollector(user, this@FollowersViewModel).collect() }
    }

    override fun onUserClick(user: UserDomain) {
        // Only the user's id is passed on, and it goes out on events rather than into the internal
        // data, so it never becomes part of the view state.
        events.value = UiEvent.OpenProfile(user.id)
    }

    /**
     * Suspends until the collector finishes, unlike the init block, which launches it; the caller
     * picks the scope.
     */
    suspend fun fetchFollowersList() = FetchFollowersListCollector(this).collect()

    /** Keeps the list's load states and item count, which decide the part of the screen shown. */
    fun updateLoadStates(loadStates: CombinedLoadStates, itemCount: Int) {
        // Only loadStates and pagingItemCount change in the copy; every other field of the current
        // internal data, pagingItems included, is carried over.
        updateInternalData { copy(loadStates = loadStates, pagingItemCount = itemCount) }
    }

    sealed class UiEvent {
        object Retry : UiEvent()
        class Refreshing(val isRefreshing: Boolean) : UiEvent()
        class OpenProfile(val userId: String) : UiEvent()
    }
}
