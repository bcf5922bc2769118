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
import flows.updateState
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
import upcominglist.InternalData
import upcominglist.ViewState
import privivio.UpcomingListItem
import privivio.PriviVioAdapter

class AllPriviVioViewModel constructor(
    private val roomRepository: RoomRepository,
    private val remoteConfigWrapper: RemoteConfigWrapper,
    private val stringProvider: ResourceProvider,
    private val branchManager: ShareLinkBuilder,
    private val currentUserRepository: CurrentUserRepository,
    private val logger: Logger2,
    private val analyticsManager: AnalyticsTracker,
    private val dispatcherProvider: LinkProvider,
) : DiscoViewModel(),
    PriviVioAdapter.RoomActionHandler, UpcomingRoomListener {

    val events = SingleLiveEvent<Event>()

    sealed class Event {
        class ShowRoomSelection(val room: RoomDomain.UpcomingRoom?) : Event()
        class ShowRoomAction(val upcomingRoom: RoomDomain.UpcomingRoom) :
            Event()

        class ShowRoomDetails(val room: RoomDomain.UpcomingRoom) : Event()
        class ShowUserProfile(val userId: String) : Event()
        class ShowEmailInvite(val emailAddress: String, val subject: String) :
            Event()

        class ShareRoom(val message: String) : Event()
        class ShowError(val message: String) : Event()
        object NoOp : Event()
    }

    override fun createInitialId() = InternalData()

    override fun toViewState(id: UiState): UiModel {
        (id as InternalData).let {
            val pagingData = id.pagingItems
            // Only the refresh state decides the screen state. Append and prepend errors are left
            // to the list itself. A finished refresh with null paging data shows Empty, while
            // non-null data shows Content even if it holds no items.
            val viewState = when (id.loadStates.refresh) {
                is LoadState.Error -> ContentState.Error
                is LoadState.Loading -> ContentState.Loading
                is LoadState.NotLoading -> if (pagingData == null) ContentState.Empty else ContentState.Content
            }
            return ViewState(
                priviVio = pagingData,
                contentState = viewState
            )
        }
    }

    override fun onRoomClicked(room: RoomDomain.UpcomingRoom) {
        // Clicking clears the loading flag and sends a null selection, while dismissing sends the
        // room itself.
        updateButtonState(room, false)
        events.setValue(Event.ShowRoomSelection(null))
    }

    override fun onRoomDismissed(room: RoomDomain.UpcomingRoom) {
        updateButtonState(room, false)
        events.setValue(Event.ShowRoomSelection(room))
    }

    /**
     * The value passed as doneLoading is stored as isCreateThisRoomButtonLoading, so true means
     * the button shows loading. Only RoomItems whose itemId equals the room id change. Null paging
     * data stays null.
     */
    fun updateButtonState(room: RoomDomain.UpcomingRoom, doneLoading: Boolean) {
        val pagingData = (getCurrentId() as InternalData).pagingItems
        val newData = pagingData?.map {
            if (it is UpcomingListItem.RoomItem && it.itemId == room.id) {
                it.copy(isCreateThisRoomButtonLoading = doneLoading)
            } else it
        }

        idFlow.updateState {
            copy(pagingItems = newData)
        }
    }

    override fun onCreateThisRoomClicked() {
        // Both values are read from remote config on every click, so the latest fetched values are
        // used.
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
        // The link records the current user as ownerId, not the room's owner.
        val link = branchManager.createRoomLink(
            roomId = room.id,
            roomTitle = room.title,
            ownerId = currentUserRepository.getUserId(),
            channel = "FeedPriviVio"
        )
        val message = stringProvider.getFormattedString(
            R.string.upcoming_rooms_share_message_format,
            room.title,
            link
        )
        events.setValue(Event.ShareRoom(message))
    }

    override fun onShareClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        // The loading flag is set for the room while its details are fetched. It is cleared before
        // the result is checked, so it resets on both success and failure.
        viewModelScope.launch {
            updateButtonStateById(true, upcomingRoomDomain.id)
            // first() suspends past Loading emissions and takes the first Success or failure.
            val resource = roomRepository.getRoomById(upcomingRoomDomain.id)
                .first { it !is Resource.Loading }
            updateButtonStateById(false, upcomingRoomDomain.id)

            if (resource is Resource.Success) {
                events.setValue(Event.ShowRoomAction(upcomingRoomDomain))
            } else {
                // A failed fetch sends NoOp instead of an error, so the user sees no message.
                events.setValue(Event.NoOp)
            }
        }
    }

    override fun onUnsubscribeClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        viewModelScope.launch {
            roomRepository.unsubscribePushNotifications(upcomingRoomDomain.id)
        }
    }

    override fun onRoomDetailsClicked(room: RoomDomain.UpcomingRoom) {
        events.setValue(Event.ShowRoomDetails(room = room))
    }

    override fun onHostProfileClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        viewModelScope.launch {
            // The profile event carries the fetched host's appUuid, not the room's ownerId.
            val hostUser = roomRepository.fetchUserById(upcomingRoomDomain.ownerId)
            events.setValue(Event.ShowUserProfile(hostUser.appUuid))
        }
    }

    override fun onUserProfileClicked(userId: String) {
        events.setValue(Event.ShowUserProfile(userId))
    }

    companion object {
        // Sets the button loading state of the room item with the given id.
        fun AllPriviVioViewModel.updateButtonStateById(
            doneLoading: Boolean,
            roomId: String
        ) {
            // This uses the same mapping as updateButtonState but needs only the id, so it can be
            // called from the share coroutine.
            val pagingData = (getCurrentId() as InternalData).pagingItems
            val pagingDataWithUpdate = pagingData?.map {
                if (it is UpcomingListItem.RoomItem && it.itemId == roomId) {
                    it.copy(isCreateThisRoomButtonLoading = doneLoading)
                } else it
            }
            idFlow.updateState {
                copy(pagingItems = pagingDataWithUpdate)
            }
        }
    }
}
