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
import paging.RoomsFilter
import app.chat.PreferenceStore
import app.chat.UserRepository

class FollowersViewModel(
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
        // and is cancelled together with viewModelScope.
        viewModelScope.launch(block = FetchFollowersListCollector(this, null))
    }

    override fun toViewState(state: UiState): UiModel {
        // The cast throws ClassCastException unless the state is the FollowersInternalData built
        // by createInitialId.
        state as FollowersInternalData
        return FollowersViewState(
            pagingItems = state.pagingItems,
            contentState = when (state.loadStates.refresh) {
                is RoomsFilter.FilterAll -> FollowContentState.Content
                is RoomsFilter.FilterMine -> FollowContentState.Loading
                is RoomsFilter.FilterOther -> {
                    // Under FilterOther, zero items gives Empty and one or more items give Error.
                    if (state.pagingItemCount == 0) FollowContentState.Empty
                    else FollowContentState.Error
                }
            }
        )
    }

    override fun createInitialId(): UiState {
        return FollowersInternalData()
    }

    override fun onFollowClick(user: UserDomain) {
        viewModelScope.launch(block = FollowButtonClickCollector(user, this, null))
    }

    override fun onUserClick(user: UserDomain) {
        // Sent as an event, not put in the view state, so re-rendering the state does not open the
        // profile again.
        events.value = UiEvent.OpenProfile(user.id)
    }

    sealed class UiEvent {
        object Retry : UiEvent()
        class Refreshing(val isRefreshing: Boolean) : UiEvent()
        class OpenProfile(val userId: String) : UiEvent()
    }
}
