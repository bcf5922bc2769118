/*
 * Backs a screen that lists followers in pages, lets the user select some of them and then starts
 * an invite call for them. All screen data lives in uiState. The init block feeds loadStates and
 * inviteButtonState into uiState through updateStateWith and starts the follower fetch.
 * contentFlow turns each uiState into a ViewState whose content is Loading, Error, Empty or
 * Content. Taps toggle ids in selectedUserIds, then rebuild the button state and the paged list,
 * and one-off actions go out through events.
 */
package io.lordarel.disco.ui.features.room.soltaro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.chat.CurrentUserRepository
import app.chat.PreferenceStore as SessionRepository
import app.chat.UserRepository
import app.flow.updateState
import app.flow.updateStateWith
import app.soltaro.InviteFollowerViewItem as InviteFollower
import app.soltaro.FetchFollowersCoroutine
import app.soltaro.FollowerClickListener
import app.soltaro.InviteUsersCoroutine
import app.room.flows.RoomManager
import androidx.paging.CombinedLoadStates
import app.soltaro.SoltaRoAdapter
import app.share.Logger2 as Logger
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import androidx.paging.map
import app.soltaro.CombineStatesUpdate
import app.soltaro.ReplaceRowContinuation
import app.soltaro.ShowLoadingState
import io.lordarel.disco.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SoltaRoViewModel(
    val sessionRepository: SessionRepository,
    private val currentUserRespository: CurrentUserRepository,
    val userRepository: UserRepository,
    val logger: Logger,
    val stringProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
    val roomManager: RoomManager,
) : ViewModel(), FollowerClickListener {

    /**
     * text carries the number of selected users as a string, so two selected users give "2".
     */
    data class InviteButtonState(
        val isLoading: Boolean = false,
        val isVisible: Boolean = false,
        val text: String = ""
    )

    val uiState = MutableStateFlow(InternalData())
    private val loadStates = MutableStateFlow(LoadStates())
    val inviteButtonState = MutableStateFlow(InviteButtonState())

    /**
     * One-off actions for the screen, such as Close from onCloseClick or HideKeyboard when the
     * search field loses focus.
     */
    @JvmField val events = SingleLiveEvent<SoltaRoEvent>()

    /**
     * Loading and Error come straight from the refresh state; only the NotLoading branch looks at
     * the list.
     */
    val contentFlow = uiState.map { uiState ->

        fun getContentState(): ContentState = when (uiState.loadState.refreshState) {
            is LoadState.Loading -> ContentState.Loading
            is LoadState.Error -> ContentState.Error
            is LoadState.NotLoading -> {
                // When the list is empty, the message depends on the query: "" gives
                // empty_invite_followers, while "ann" gives empty_search_invite_followers.
                if (uiState.usersList == PagingData.empty<InviteFollower>()) {
                    val emptyStateText =
                        if (currentState.searchQuery.isEmpty()) R.string.empty_invite_followers
                        else R.string.empty_search_invite_followers

                    ContentState.Empty(stringProvider.getString(emptyStateText))
                } else {
                    ContentState.Content(uiState.usersList)
                }
            }
        }

        ViewState(
            contentState = getContentState(),
            inviteButtonState = currentState.inviteButtonState,
            searchQuery = currentState.searchQuery
        )
    }

    private val currentState: InternalData
        get() = uiState.value

    init {
        // Each change to loadStates or inviteButtonState is copied into the matching field of
        // uiState, where contentFlow can read it.
        uiState.updateStateWith(viewModelScope, loadStates) { state, it ->
            state.copy(loadState = it)
        }

        uiState.updateStateWith(viewModelScope, inviteButtonState) { state, it ->
            state.copy(inviteButtonState = it)
        }

        viewModelScope.launch {
            // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
            FetchFollowersCoroutine(this@SoltaRoViewModel).fetchFollowers()
        }
    }

    override fun onFollowerClick(user: InviteFollower) {
        // Mark selected user
        if (currentState.selectedUserIds.contains(user.userDomain.id)) {
            // The set is changed in place, so this toggle alone makes no new state. For example,
            // with {a} selected, tapping b gives {a, b} and the button below becomes visible with
            // text "2". Tapping a and b again leaves {}, which hides the button.
            currentState.selectedUserIds.remove(user.userDomain.id)
        } else {
            currentState.selectedUserIds.add(user.userDomain.id)
        }
        // Update invite button text
        inviteButtonState.updateState {
            it.copy(
                isVisible = currentState.selectedUserIds.isNotEmpty(),
                text = currentState.selectedUserIds.size.toString()
            )
        }
        // Update list
        // The row's flag is read from selectedUserIds, toggled above.
        val updatedList = currentState.usersList.map(ReplaceRowContinuation(null, user, this, user) as suspend (InviteFollower) -> InviteFollower)
        uiState.updateState { it.copy(usersList = updatedList) }
    }

    /**
     * copy() is shallow, so every copy of this state shares one selectedUserIds set.
     */
    data class InternalData(
        val usersList: PagingData<InviteFollower> = PagingData.empty(),
        val loadState: LoadStates = LoadStates(),
        val inviteButtonState: InviteButtonState = InviteButtonState(),
        val selectedUserIds: MutableSet<String> = mutableSetOf(),
        val searchQuery: String = "",
    )

    data class ViewState(
        val contentState: ContentState,
        val inviteButtonState: InviteButtonState,
        val searchQuery: String,
    )

    sealed class ContentState {
        object Loading : ContentState()
        object Error : ContentState()
        class Empty(val message: String) : ContentState()
        class Content(val users: PagingData<InviteFollower>) : ContentState()
    }

    /**
     * Both states start as NotLoading, so until paging reports its states, contentFlow takes the
     * NotLoading branch.
     */
    data class LoadStates(
        val refreshState: LoadState = LoadState.NotLoading(endOfPaginationReached = false),
        val appendState: LoadState = LoadState.NotLoading(endOfPaginationReached = false),
    )

    sealed class SoltaRoEvent {
        object ShowError : SoltaRoEvent()
        object Dismiss : SoltaRoEvent()
        object InviteSent : SoltaRoEvent()
        object Close : SoltaRoEvent()
        object ScrollToTop : SoltaRoEvent()
        object HideKeyboard : SoltaRoEvent()
    }

    /** The screen's state as it is now. */
    val state: InternalData
        get() = currentState

    fun onCloseClick() {
        events.value = SoltaRoEvent.Close
    }

    /** A tap on the search field searches the text it holds. */
    fun onSearchClick(text: String) {
        onSearchTextChanged(text)
    }

    /** Leaving the search field hides the keyboard. */
    fun onSearchFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) events.value = SoltaRoEvent.HideKeyboard
    }

    fun onSearchTextChanged(text: String) {
        // Only the query is stored here; contentFlow uses it to choose the empty-state message.
        uiState.updateState { it.copy(searchQuery = text) }
    }

    fun onLoadStateChanged(states: CombinedLoadStates) {
        // CombineStatesUpdate builds the new LoadStates from paging's combined states, and init
        // then copies the result into uiState.loadState.
        loadStates.updateState(CombineStatesUpdate(states) as (LoadStates) -> LoadStates)
    }

    /** Invites the selected followers to the room. */
    fun onNextClick() {
        // The button state is updated through ShowLoadingState before the invite coroutine is
        // launched in viewModelScope.
        inviteButtonState.updateState(ShowLoadingState.INSTANCE as (InviteButtonState) -> InviteButtonState)
        viewModelScope.launch { InviteUsersCoroutine(this@SoltaRoViewModel).inviteUsers() }
    }
}
