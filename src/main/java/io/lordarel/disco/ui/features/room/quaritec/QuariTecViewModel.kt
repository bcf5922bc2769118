/*
 * Pages a room's listeners from ListenerPagingSource into a StateFlow and handles the adapter's
 * invite, follow, unfollow and profile taps. State holds the paging data and whether the user owns
 * the room, which is read once from RoomManager. Failures and profile opens go out through
 * uiEvents. A successful follow updates the matching listener inside the current paging data
 * instead of loading the pages again.
 */
package io.lordarel.disco.ui.features.room.quaritec

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.chat.ChatRepository
import app.chat.RoomRepository
import app.chat.UserRepository
import app.flow.updateState
import app.paging.ListenerPagingSource
import app.paging.replace
import app.quaritec.ReplacePagingItems
import app.quaritec.inviteToSpeak
import app.quaritec.unfollowUser
import app.room.flows.RoomManager
import app.room.listeners.ListenerItem
import app.room.listeners.ListenersAdapter
import app.share.Logger2
import app.share.ResourceProvider
import io.lordarel.disco.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Everyone listening in a room (the stage's "see more"): the host invites listeners to speak from
 * here, everyone else follows or unfollows them. The room comes from the fragment's ARG_ROOM_ID.
 */
class QuariTecViewModel(
    savedStateHandle: SavedStateHandle,
    val roomRepository: RoomRepository,
    val chatRepository: ChatRepository,
    val userRepository: UserRepository,
    val roomManager: RoomManager,
    val stringProvider: ResourceProvider,
    val logger: Logger2,
) : ViewModel(), ListenersAdapter.ListenerActionHandler {

    /**
     * The !! throws if the fragment was created without ARG_ROOM_ID.
     */
    val roomID: String = savedStateHandle.get<String>("ARG_ROOM_ID")!!

    /**
     * isHost is fixed when the view model is created.
     */
    private val state = MutableStateFlow(State(isHost = roomManager.isOwner()))
    val viewState: StateFlow<State> get() = state

    /**
     * tryEmit never suspends. With a single extra slot, a second event that comes before the
     * collector takes the first can be lost.
     */
    val uiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            // cachedIn keeps the loaded pages in viewModelScope, so a new collector gets them
            // without a reload. Each new PagingData replaces the listeners in state.
            Pager(PagingConfig(pageSize = PAGE_SIZE)) { ListenerPagingSource(roomRepository, roomID) }
                .flow
                .cachedIn(viewModelScope)
                .collectLatest { listeners -> state.updateState { it.copy(listeners = listeners) } }
        }
    }

    fun stateHolder(): MutableStateFlow<State> = state

    override fun onInviteClicked(item: ListenerItem.RegularListener) {
        viewModelScope.launch { inviteToSpeak(item) }
    }

    /** Follows a listener not followed yet, and unfollows one already followed. */
    override fun onHostActionClicked(item: ListenerItem.RegularListener) {
        viewModelScope.launch {
            // A null isFollowing counts as not followed, so that tap follows.
            if (item.user.isFollowing == true) {
                unfollowUser(item)
            } else {
                userRepository.followUser(item.user.id)
                    .catch { uiEvents.tryEmit(UiEvent.ShowRoom(it.message ?: stringProvider.getString(R.string.error_message_generic))) }
                    .collect {
                        // Only the RegularListener with the same listenerKey is copied with
                        // isFollowing = true, and every other item passes through unchanged.
                        val listeners = state.value.listeners.replace { listener ->
                            if (listener is ListenerItem.RegularListener && listener.listenerKey == item.listenerKey) {
                                listener.copy(user = listener.user.copy(isFollowing = true))
                            } else listener
                        }
                        state.updateState(ReplacePagingItems(listeners))
                    }
            }
        }
    }

    override fun onListenerClick(item: ListenerItem.RegularListener) {
        uiEvents.tryEmit(UiEvent.OpenProfile(item.user.id))
    }

    data class State(
        val listeners: PagingData<ListenerItem> = PagingData.empty(),
        val isHost: Boolean = false,
    )

    sealed class UiEvent {
        /** A message for the user, such as a failed request. */
        class ShowRoom(val message: String) : UiEvent()
        class OpenProfile(val userId: String) : UiEvent()
    }

    companion object {
        /**
         * PagingConfig loads this many listeners per page.
         */
        private const val PAGE_SIZE = 30

        @JvmStatic
        fun stateOf(model: QuariTecViewModel): State = model.state.value
    }
}
