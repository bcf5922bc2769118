package io.lordarel.disco.ui.features.search.people

import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import filter.RoomsFilter
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import search.people.SearchInternalData
import search.people.SearchPeopleContentState
import search.people.SearchPeopleViewState
import peoplesearch.fetchPeople
import peoplesearch.followUser
import peoplesearch.unfollowUser
import config.RemoteConfigWrapper
import app.chat.PreferenceStore
import app.chat.UserRepository
import users.UserAdapter

class SearchPeopleViewModel(
    val sessionRepository: PreferenceStore,
    val userRepository: UserRepository,
    val logger: Logger2,
    val stringProvider: ResourceProvider,
    val remoteConfigWrapper: RemoteConfigWrapper
) : DiscoViewModel(), UserAdapter.UserListener {

    val events = SingleLiveEvent<SearchPeopleEffect>()

    val searchQueries = MutableSharedFlow<String>()

    init {
        viewModelScope.launch {
            // The fetch starts as soon as the view model is created and is cancelled with
            // viewModelScope.
            fetchPeople(this@SearchPeopleViewModel)
        }
    }

    override fun onFollowToggled(domain: UserDomain) {
        // A null isFollowing counts as not following, so the toggle sends a follow.
        if (domain.isFollowing != true) {
            viewModelScope.launch { followUser(this@SearchPeopleViewModel, domain) }
        } else {
            viewModelScope.launch { unfollowUser(this@SearchPeopleViewModel, domain) }
        }
    }

    sealed class SearchPeopleEffect {
        object Idle : SearchPeopleEffect()
        class ShowError(val message: String?) : SearchPeopleEffect()
        class UserSelected(val user: UserDomain?) : SearchPeopleEffect()
    }

    override fun toViewState(state: UiState): UiModel {
        // This cast throws for any other UiState. The initial state from createInitialId is a
        // SearchInternalData.
        with(state as SearchInternalData) {
            val contentState = when (loadStates.refresh) {
                is RoomsFilter.FilterAll ->
                    SearchPeopleContentState.Content
                is RoomsFilter.FilterMine ->
                    SearchPeopleContentState.Loading
                is RoomsFilter.FilterOther -> {
                    // Under FilterOther, zero paged items shows Empty2 and any other count shows
                    // Error.
                    when (pagingItemCount) {
                        0 -> SearchPeopleContentState.Empty2
                        else -> SearchPeopleContentState.Error
                    }
                }
            }
            return SearchPeopleViewState(pagingItems, contentState)
        }

    }

    override fun onUserClicked(domain: UserDomain) {
        events.setValue(SearchPeopleEffect.UserSelected(domain))
    }

    override fun createInitialId(): UiState = SearchInternalData()
}
