/*
 * Drives the people-search screen: it keeps SearchInternalData through DiscoViewModel and turns it
 * into a SearchPeopleViewState in toViewState. Paging load states and item counts come in through
 * updateLoadStates. Fetching, refreshing, following and unfollowing each run as a coroutine in
 * viewModelScope through the imported helpers. A tap on a user becomes a one-shot UserSelected
 * event on events.
 */
package io.lordarel.disco.ui.features.search.people

import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import search.people.SearchInternalData
import search.people.SearchPeopleContentState
import search.people.SearchPeopleViewState
import search.people.UpdatePageLambda
import search.people.fetchPeopleCoroutine
import search.people.followUserCoroutine
import search.people.refreshPeopleCoroutine
import search.people.unfollowUserCoroutine
import config.RemoteConfigWrapper
import app.chat.PreferenceStore
import app.chat.UserRepository
import search.people.users.UsersAdapter

class SearchPeopleViewModel(
    val sessionRepository: PreferenceStore,
    val userRepository: UserRepository,
    val logger: Logger2,
    val stringProvider: ResourceProvider,
    val remoteConfigWrapper: RemoteConfigWrapper
) : DiscoViewModel<SearchInternalData, SearchPeopleViewState>(), UsersAdapter.UserListener {

    val events = SingleLiveEvent<SearchPeopleEffect>()

    /**
     * A MutableSharedFlow made with no arguments keeps no replay, so a value emitted while nothing
     * collects is not delivered.
     */
    val searchQueries = MutableSharedFlow<Unit>()

    /**
     * The first fetch starts as soon as the view model is made, without waiting for the screen.
     */
    init {
        viewModelScope.launch {
            fetchPeopleCoroutine()
        }
    }

    override fun onFollowToggled(domain: UserDomain) {
        // A null isFollowing counts as not following, so a tap on such a user follows them.
        if (domain.isFollowing != true) {
            viewModelScope.launch { followUserCoroutine(domain) }
        } else {
            viewModelScope.launch { unfollowUserCoroutine(domain) }
        }
    }

    sealed class SearchPeopleEffect {
        object Idle : SearchPeopleEffect()
        class ShowError(val message: String) : SearchPeopleEffect()
        class UserSelected(val user: UserDomain) : SearchPeopleEffect()
    }

    override fun toViewState(state: SearchInternalData): SearchPeopleViewState {
        with(state as SearchInternalData) {
            val contentState = when (loadStates.refresh) {
                is LoadState.Loading ->
                    SearchPeopleContentState.Content.INSTANCE
                is LoadState.Error ->
                    SearchPeopleContentState.Loading.INSTANCE
                is LoadState.NotLoading -> {
                    // Once loaded, zero paged items shows Empty and any other count shows
                    // Error.
                    when (pagingItemCount) {
                        0 -> SearchPeopleContentState.Empty.INSTANCE
                        else -> SearchPeopleContentState.Error.INSTANCE
                    }
                }
            }
            // pagingItems pass through unchanged, and only the content state is worked out here.
            return SearchPeopleViewState(pagingItems, contentState)
        }

    }

    override fun onUserClicked(domain: UserDomain) {
        events.setValue(SearchPeopleEffect.UserSelected(domain))
    }

    /**
     * A fresh SearchInternalData is the starting state before any load states arrive.
     */
    override fun createInitialId(): SearchInternalData = SearchInternalData()

    /**
     * Each call launches its own coroutine, so calls made close together are not merged.
     */
    fun refreshPeople() {
        viewModelScope.launch { refreshPeopleCoroutine() }
    }

    /** Keeps the list's load states and item count, which decide the part of the screen shown. */
    fun updateLoadStates(loadStates: CombinedLoadStates, itemCount: Int) {
        // The cast lets UpdatePageLambda, built from the new load states and count, act as the
        // SearchInternalData update function that updateInternalData takes.
        updateInternalData(UpdatePageLambda(loadStates, itemCount) as SearchInternalData.() -> SearchInternalData)
    }
}
