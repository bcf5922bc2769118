/*
 * Backs the following screen with job objects that are run, where the followers screen uses
 * collectors. The init block calls loadFollowing, which launches FetchFollowingListJob. Paging
 * load states and counts come back through updateAdapterDataIsEmpty, and replaceUser changes a
 * user; each applies a lambda object to the current internal data. toViewState maps the refresh
 * state to one of the FollowCommand instances carried by ViewState.
 */
package io.lordarel.disco.ui.features.follow.following

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import app.share.Logger2 as Logger
import app.share.SingleLiveEvent
import app.follow.FollowAdapter.FollowHandler
import app.follow3.FetchFollowingListJob
import app.follow3.FollowButtonClickJob
import app.follow3.FollowCommand
import app.follow3.PagingInternalData
import app.follow3.ViewState
import androidx.paging.CombinedLoadStates
import app.follow3.UpdateStateLambda
import app.follow3.UpdateUserLambda
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.launch
import androidx.paging.LoadState
import app.chat.PreferenceStore
import app.chat.UserRepository

class FollowingViewModel(
    val sessionRepository: PreferenceStore,
    val userRepository: UserRepository,
    val logger: Logger,
    savedStateHandle: SavedStateHandle,
) : DiscoViewModel<PagingInternalData, ViewState>(), FollowHandler {

    /**
     * A missing or null currentUserId in the saved state makes construction throw
     * IllegalArgumentException.
     */
    val currentUserId: String = savedStateHandle["currentUserId"]
        ?: throw IllegalArgumentException("currentUserId should not be null")

    val events = SingleLiveEvent<UiEvent>()

    init {
        // loadFollowing is public, so the same fetch can be started again later; each call
        // launches a new job.
        loadFollowing()
    }

    /**
     * Loading maps to Blocking and Error maps to Following. Once refresh is NotLoading,
     * Unfollowing is chosen only when there are no items and append has reached the end of
     * pagination.
     */
    override fun toViewState(state: PagingInternalData): ViewState {
        state as PagingInternalData
        return ViewState(
            state.pagingItems,
            when (state.loadStates.refresh) {
                is LoadState.Loading -> FollowCommand.Blocking.instance
                is LoadState.Error -> FollowCommand.Following.instance
                is LoadState.NotLoading -> {
                    // Both checks matter: 0 items with append still able to load gives Unblocking,
                    // 0 items with endOfPaginationReached true gives Unfollowing, and any count
                    // above 0 gives Unblocking.
                    if (state.pagingItemCount == 0 && state.loadStates.append.endOfPaginationReached) {
                        FollowCommand.Unfollowing.instance
                    } else {
                        FollowCommand.Unblocking.instance
                    }
                }
            }
        )
    }

    override fun createInitialId(): PagingInternalData {
        return PagingInternalData()
    }

    override fun onFollowClick(user: UserDomain) {
        // A new coroutine runs the job on each click, and the job is given this view model.
        viewModelScope.launch { FollowButtonClickJob(user, this@FollowingViewModel).run() }
    }

    override fun onUserClick(user: UserDomain) {
        events.value = UiEvent.OpenProfile(user.id)
    }

    fun loadFollowing() {
        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch { FetchFollowingListJob(this@FollowingViewModel).run() }
    }

    /** Keeps the list's load states and item count, which decide whether the list is empty. */
    fun updateAdapterDataIsEmpty(loadStates: CombinedLoadStates, itemCount: Int) {
        // The lambda's result is cast to PagingInternalData; if it returns any other type, the
        // cast throws ClassCastException inside updateInternalData.
        updateInternalData { UpdateStateLambda(loadStates, itemCount).invoke(this) as PagingInternalData }
    }

    /** Shows the updated user in place of the old one. */
    fun replaceUser(oldUser: UserDomain, newUser: UserDomain) {
        // The same cast rule applies; how the old user is matched is decided by UpdateUserLambda.
        updateInternalData { UpdateUserLambda(oldUser, newUser).invoke(this) as PagingInternalData }
    }

    sealed class UiEvent {
        object Retry : UiEvent()
        class Refreshing(val isRefreshing: Boolean) : UiEvent()
        class OpenProfile(val userId: String) : UiEvent()
    }
}
