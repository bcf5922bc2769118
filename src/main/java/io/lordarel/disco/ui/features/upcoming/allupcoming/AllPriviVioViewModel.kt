/*
 * Backs a paged list of upcoming rooms. It keeps InternalData, which holds the paging items and
 * their load states, and turns it into a ViewState whose content state follows the refresh load
 * state. Adapter and listener callbacks do one of two things: they rewrite the paging items
 * through updateInternalData, mapping over the current PagingData so that only the matching room
 * item changes, or they push one-shot Event values through events for the screen to handle.
 * Fetching, notifying, starting and unsubscribing run in viewModelScope through functions imported
 * from app.upcoming.coroutines, which receive this view model or run inside it.
 */
package io.lordarel.disco.ui.features.upcoming.allupcoming

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.map
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import com.google.firebase.remoteconfig.ktx.get
import app.share.LinkProvider
import app.share.Logger2
import app.share.Resource
import app.share.ResourceProvider
import app.share.ShareLinkBuilder
import app.share.SingleLiveEvent
import app.upcoming.coroutines.copy
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import config.AgoraFlags
import config.RemoteConfigWrapper
import app.chat.CurrentUserRepository
import app.chat.RoomRepository
import ui.schedule.UpcomingRoomListener
import app.upcoming.coroutines.ContentState
import app.upcoming.coroutines.InternalData
import app.upcoming.coroutines.ViewState
import app.upcoming.coroutines.notifyMe
import app.upcoming.coroutines.onStartThisRoomClicked
import app.upcoming.coroutines.onUnsubscribedClicked
import app.upcoming.coroutines.updateUpcomingRoomInList
import privivio.UpcomingListItem
import privivio.PriviVioAdapter

/**
 * Implements both the adapter's RoomActionHandler and UpcomingRoomListener, so list rows and room
 * dialogs report to the same state.
 */
class AllPriviVioViewModel constructor(
    val roomRepository: RoomRepository,
    val remoteConfigWrapper: RemoteConfigWrapper,
    val resourceProvider: ResourceProvider,
    private val branchManager: ShareLinkBuilder,
    val currentUserRepository: CurrentUserRepository,
    val logger: Logger2,
    val analyticsManager: AnalyticsTracker,
    val dispatcherProvider: LinkProvider,
) : DiscoViewModel<InternalData, ViewState>(),
    PriviVioAdapter.RoomActionHandler, UpcomingRoomListener {

    /**
     * Each value is meant to be consumed once by the screen, so navigation and dialogs are not
     * replayed after a configuration change.
     */
    @JvmField val events = SingleLiveEvent<Event>()

    /**
     * One-shot commands for the screen; they carry only what the screen needs to show or send.
     */
    sealed class Event {
        class ShowRoomSelection(val room: RoomDomain.UpcomingRoom?) : Event()
        class ShowRoomAction(val room: RoomDomain.UpcomingRoom) :
            Event()

        class ShowRoomDetails(val room: RoomDomain.UpcomingRoom) : Event()
        class ShowUserProfile(val userId: String) : Event()
        class ShowEmailInvite(val email: String, val message: String) :
            Event()

        class ShareRoom(val message: String) : Event()
        class ShowError(val message: String) : Event()
        // A singleton event that carries no data.
        object NoOp : Event()
    }

    override fun createInitialId() = InternalData()

    /**
     * Derives the whole view state from the refresh load state alone; append and prepend states do
     * not affect it.
     */
    override fun toViewState(id: InternalData): ViewState {
        id.let {
            val pagingData = id.pagingItems
            // The Empty state depends on whether pagingItems is null, not on the item count. For
            // example, refresh NotLoading with null items gives Empty, while NotLoading with a
            // zero-item PagingData still gives Content.
            val viewState = when (id.loadStates.refresh) {
                is LoadState.Error -> ContentState.Error.instance
                is LoadState.Loading -> ContentState.Loading.instance
                is LoadState.NotLoading -> if (pagingData == null) ContentState.Empty.instance else ContentState.Content.instance
            }
            return ViewState(
                pagingData,
                viewState
            )
        }
    }

    /**
     * Clears the loading flag on the clicked room's button, then emits ShowRoomSelection with no
     * room.
     */
    override fun onRoomClicked(room: RoomDomain.UpcomingRoom) {
        updateButtonState(room, false)
        events.setValue(Event.ShowRoomSelection(null))
    }

    /**
     * Same reset as a click, but the dismissed room is passed along in the event.
     */
    override fun onRoomDismissed(room: RoomDomain.UpcomingRoom) {
        updateButtonState(room, false)
        events.setValue(Event.ShowRoomSelection(room))
    }

    /**
     * Sets isCreateThisRoomButtonLoading to doneLoading on the RoomItem whose itemId equals
     * room.id and returns every other item unchanged. When pagingItems is null, the result stays
     * null and the list is not created.
     */
    fun updateButtonState(room: RoomDomain.UpcomingRoom, doneLoading: Boolean) {
        // The cast fixes the type of the current data to InternalData so that pagingItems can be
        // read.
        val pagingData = (getCurrentId() as InternalData).pagingItems
        val newData = pagingData?.map {
            if (it is UpcomingListItem.RoomItem && it.itemId == room.id) {
                it.copy(isCreateThisRoomButtonLoading = doneLoading)
            } else it
        }

        updateInternalData {
            copy(pagingItems = newData)
        }
    }

    /**
     * Both values are read from remote config at click time, so they follow the latest fetched
     * config without a restart.
     */
    override fun onCreateThisRoomClicked() {
        val email = remoteConfigWrapper.remoteConfig[
            AgoraFlags.EMAIL_ADDRESS_TO_GET_ON_SCHEDULE.value
        ].asString()
        val subject = remoteConfigWrapper.remoteConfig[
            AgoraFlags.EMAIL_TO_GET_ON_SCHEDULE_SUBJECT.value
        ].asString()
        events.setValue(Event.ShowEmailInvite(email, subject))
    }

    override fun onRoomOpened(room: RoomDomain.UpcomingRoom) {
        updateButtonState(room, false)
    }

    override fun onNotifyMeClicked(room: RoomDomain.UpcomingRoom) {
        // The call suspends, so it runs in viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch { notifyMe(this@AllPriviVioViewModel, room) }
    }

    override fun onShareClicked(room: RoomDomain.UpcomingRoom) {
        // The link records the current user as the inviter, not the room's owner.
        val link = branchManager.createRoomLink(
            room.id,
            room.title,
            currentUserRepository.getUserId(),
            "FeedPriviVio"
        )
        // The share text places the room title and the generated link into a formatted string
        // resource.
        val message = resourceProvider.getFormattedString(
            R.string.upcoming_rooms_share_message_format,
            room.title,
            link
        )
        events.setValue(Event.ShareRoom(message))
    }

    /** A host starts their scheduled room; the options dialog follows when it may start. */
    override fun onStartRoomClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        // Runs in viewModelScope, so a start that is still in progress is cancelled if the view
        // model is cleared.
        viewModelScope.launch { onStartThisRoomClicked(upcomingRoomDomain) }
    }

    override fun onUnsubscribeClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        viewModelScope.launch {
            onUnsubscribedClicked(upcomingRoomDomain)
        }
    }

    /** Marks the room subscribed or not in the list, after the server has agreed. */
    fun updateRoomSubscription(isSubscribed: Boolean, roomId: String) {
        // Each item is passed through updateUpcomingRoomInList with the room id and the new flag;
        // null paging items stay null.
        val pagingData = currentId.pagingItems?.map { updateUpcomingRoomInList(it, roomId, isSubscribed) }
        updateInternalData { copy(pagingItems = pagingData) }
    }

    /**
     * Delegates to the shared fetch function and passes this view model, which lets it write
     * results back through the view model's own state updates.
     */
    suspend fun fetchPriviVio() = app.upcoming.coroutines.fetchPriviVio(this)

    override fun onRoomDetailsClicked(room: RoomDomain.UpcomingRoom) {
        events.setValue(Event.ShowRoomDetails(room = room))
    }

    override fun onHostProfileClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        // Opens the profile of the room's owner.
        events.setValue(Event.ShowUserProfile(upcomingRoomDomain.ownerId))
    }

    override fun onSpeakerClicked(userId: String) {
        events.setValue(Event.ShowUserProfile(userId))
    }

    /**
     * The extension is declared inside the companion, so callers outside the class need the
     * companion in scope to use it.
     */
    companion object {
        // Sets the button loading state of the room item with the given id.
        fun AllPriviVioViewModel.updateButtonStateById(
            doneLoading: Boolean,
            roomId: String
        ) {
            // Works like updateButtonState, but matches items by a plain room id, which suits
            // callers that hold no RoomDomain object.
            val pagingData = (getCurrentId() as InternalData).pagingItems
            val pagingDataWithUpdate = pagingData?.map {
                if (it is UpcomingListItem.RoomItem && it.itemId == roomId) {
                    it.copy(isCreateThisRoomButtonLoading = doneLoading)
                } else it
            }
            updateInternalData {
                copy(pagingItems = pagingDataWithUpdate)
            }
        }
    }
}
