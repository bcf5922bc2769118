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
import followinglist.ViewState
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.launch
import paging.RoomsFilter
import app.chat.PreferenceStore
import app.chat.UserRepository

class FollowingViewModel(
    val sessionRepository: PreferenceStore,
    val userRepository: UserRepository,
    val logger: Logger,
    savedStateHandle: SavedStateHandle,
) : DiscoViewModel(), FollowHandler {

    /**
     * Construction throws IllegalArgumentException when the saved state has no "currentUserId", so
     * this screen must always be opened with that argument.
     */
    val currentUserId: String = savedStateHandle["currentUserId"]
        ?: throw IllegalArgumentException("currentUserId should not be null")

    val events = SingleLiveEvent<UiEvent>()

    init {
        // Loading starts once per view model, not per view, so it survives configuration changes
        // and is cancelled with viewModelScope.
        viewModelScope.launch(block = FetchFollowingListJob(this, null))
    }

    override fun toViewState(state: UiState): UiModel {
        // The cast throws ClassCastException unless the state is the PagingInternalData built by
        // createInitialId.
        state as PagingInternalData
        return ViewState(
            pagingItems = state.pagingItems,
            followCommand = when (state.loadStates.refresh) {
                is RoomsFilter.FilterAll -> FollowCommand.Blocking
                is RoomsFilter.FilterMine -> FollowCommand.Following
                is RoomsFilter.FilterOther -> {
                    // Both conditions are needed: zero items with more pages still to append gives
                    // Unblocking, and only zero items with the append end reached gives
                    // Unfollowing.
                    if (state.pagingItemCount == 0 && state.loadStates.append.endOfPaginationReached) {
                        FollowCommand.Unfollowing
                    } else {
                        FollowCommand.Unblocking
                    }
                }
            }
        )
    }

    override fun createInitialId(): UiState {
        return PagingInternalData()
    }

    override fun onFollowClick(user: UserDomain) {
        viewModelScope.launch(block = FollowButtonClickJob(user, this, null))
    }

    override fun onUserClick(user: UserDomain) {
        events.value = UiEvent.OpenProfile(user.id)
    }

    sealed class UiEvent {
        object Retry : UiEvent()
        class Refreshing(val isRefreshing: Boolean) : UiEvent()
        class OpenProfile(val userId: String) : UiEvent()
    }
}
