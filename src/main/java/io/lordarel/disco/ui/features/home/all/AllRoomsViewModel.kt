package io.lordarel.disco.ui.features.home.all

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import app.chat.CurrentUserRepository
import app.chat.RoomRepository
import app.clock.Defaults
import config.RemoteConfigWrapper
import allrooms.coroutines.ContentState
import allrooms.coroutines.InitUpcomingRoomCoroutine
import allrooms.coroutines.LiveRoomPagingCollector
import allrooms.coroutines.NotifyMeClickedCoroutine
import allrooms.coroutines.RoomsInternalData
import allrooms.coroutines.RoomsViewState
import allrooms.coroutines.StartRoomClickedCoroutine
import allrooms.coroutines.UnsubscribedClickedCoroutine
import app.ui.feed.FeedAdapter
import flows.RoomManager
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.launch
import app.upcoming.rooms.UpcomingRoomCarouselAdapter
import app.upcoming.rooms.UpcomingRoomListItem
import ui.schedule.UpcomingRoomListener
import app.share.LinkProvider
import app.share.Logger2
import app.share.Resource
import app.share.ResourceProvider
import app.share.ShareLinkBuilder
import app.share.SingleLiveEvent
import features.home.support.FooterState
import androidx.paging.LoadState as c0_2
import androidx.paging.PagingData as l1_2

class AllRoomsViewModel(
    private val roomRepository: RoomRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val remoteConfigWrapper: RemoteConfigWrapper,
    private val roomManager: RoomManager,
    private val logger: Logger2,
    private val stringProvider: ResourceProvider,
    private val dispatcherProvider: LinkProvider,
    private val analyticsManager: AnalyticsTracker,
    private val branchManager: ShareLinkBuilder
) :
    DiscoViewModel<RoomsInternalData, RoomsViewState>(), FeedAdapter.RoomClickListener,
    UpcomingRoomCarouselAdapter.UpcomingRoomHandler,
    UpcomingRoomListener {

    val firstPage = 1

    sealed class UiEvent {
        class OpenLiveRoom(val room: RoomDomain.LiveRoom, val joinNow: Boolean) : UiEvent()
        class RefreshRooms(val isLoading: Boolean = false) : UiEvent()
        object HideRoomsList : UiEvent()
        class ShowRoomShare(val query: String?) : UiEvent()
        class ShowLoadingRooms() : UiEvent()
        class OpenUserProfile(val userId: String) : UiEvent()
        class OpenUpcomingRoomDetails(val upcomingRoom: RoomDomain.UpcomingRoom) : UiEvent()
        class ShareRoomLink(val shareText: String?) : UiEvent()
        class ShowUpcomingRoomOptions(val upcomingRoom: RoomDomain.UpcomingRoom) : UiEvent()
        class OpenUpcomingRoom(val upcomingRoom: RoomDomain.UpcomingRoom?) : UiEvent()
        object ShowRoomsError : UiEvent()
    }

    val uiEvents = SingleLiveEvent<UiEvent>()

    /**
     * Paging and upcoming-room loading both start as soon as the model is built. reloadRooms
     * launches the same two coroutines again.
     */
    init {
        viewModelScope.launch(block = LiveRoomPagingCollector(this@AllRoomsViewModel))
        viewModelScope.launch(block = InitUpcomingRoomCoroutine(this@AllRoomsViewModel))
    }

    override fun onRoomClicked(room: RoomDomain.UpcomingRoom) {
        updateRoomInList(room, isSubscribed = room.isSubscribed, isNotificationOn = false, true)
        uiEvents.setValue(UiEvent.OpenUpcomingRoom(null))
    }

    override fun onRoomOpened(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        updateRoomInList(
            upcomingRoomDomain,
            isSubscribed = upcomingRoomDomain.isSubscribed,
            isNotificationOn = false,
            true
        )

    }

    override fun onRoomDismissed(room: RoomDomain.UpcomingRoom) {
        updateRoomInList(
            room,
            isSubscribed = room.isSubscribed,
            isNotificationOn = false,
            true
        )
        uiEvents.setValue(UiEvent.OpenUpcomingRoom(room))
    }

    /**
     * The share text puts the room title together with a link built for the current user.
     */
    override fun onRoomClicked2(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        val roomLink = branchManager.createRoomLink(
            upcomingRoomDomain.id,
            upcomingRoomDomain.title,
            currentUserRepository.getUserId(),
            "FeedPriviVio"
        )
        val shareString = stringProvider.getFormattedString(
            R.string.upcoming_rooms_share_message_format,
            upcomingRoomDomain.title,
            roomLink
        )
        uiEvents.value = UiEvent.ShareRoomLink(shareString)

    }

    override fun onRoomClick(room: RoomDomain.LiveRoom) {
        analyticsManager.trackEvent(AnalyticsTracker.TrackingSource.HOME_FEED_CARD)
        // joinNow carries isPriorityCreator. In HomeViewModel.joinLiveRoom a true joinNow skips
        // the capacity warning.
        uiEvents.setValue(
            UiEvent.OpenLiveRoom(
                room,
                currentState(this@AllRoomsViewModel).isPriorityCreator
            )
        )

    }

    /**
     * In the start state, upcoming rooms are Loading, there are no paging items and
     * isPriorityCreator is false. currentUserId is read once here and later compared with room
     * hosts in updateRoomInList.
     */
    override fun createInitialId(): RoomsInternalData {
        return RoomsInternalData(
            isPriorityCreator = false,
            privacyPolicyText = stringProvider.getFormattedString(
                R.string.privacy_policy,
                remoteConfigWrapper.privacyPolicyUrl
            ),
            termsServiceText = stringProvider.getFormattedString(
                R.string.terms_of_service,
                remoteConfigWrapper.termsOfServiceUrl
            ),
            fileAReportText = stringProvider.getFormattedString(
                R.string.file_a_report,
                remoteConfigWrapper.fileAReportUrl
            ),
            currentUserId = currentUserRepository.getUserId(),
            priviVio = Resource.Loading,
            pagingItemCount = 0,
            loadStates = Defaults.combinedLoadStates(),
            pagingItems = l1_2.empty()
        )
    }

    override fun RoomsInternalData.toViewState() =
        RoomsViewState(pagingItems = pagingItems,
            contentState = when (loadStates.refresh) {
                is c0_2.Error -> ContentState.Error
                is c0_2.Loading -> ContentState.Loading
                is c0_2.NotLoading -> if (pagingItemCount <= firstPage) ContentState.Empty2 else ContentState.Success
            },
            priviVio = priviVio,
            footerState = FooterState(
                privacyPolicyText = privacyPolicyText,
                termsOfServiceText = termsServiceText,
                fileAReportText = fileAReportText,
            )
        )

    fun reloadRooms() {
        // The RefreshRooms event is sent with isLoading left at false.
        uiEvents.setValue(UiEvent.RefreshRooms())
        viewModelScope.launch(block = LiveRoomPagingCollector(this@AllRoomsViewModel))
        viewModelScope.launch(block = InitUpcomingRoomCoroutine(this@AllRoomsViewModel))

    }


    // Replaces the matching upcoming room item with an updated copy
    fun updateRoomInList(
        upcomingRoomDomain: RoomDomain.UpcomingRoom,
        isSubscribed: Boolean,
        isNotificationOn: Boolean,
        isRoomSubscribed: Boolean
    ) {
        // toMutableList gives a new list, so the list in the state is not changed in place. If
        // data is null, the list stays null and no state update happens.
        val upcomingRoomListItemList = currentState(this).priviVio.data?.toMutableList()
        val roomObject =
            upcomingRoomListItemList?.find { it.key == upcomingRoomDomain.id }
        // If no item has this key, roomObject is null and lastIndexOf returns -1 unless the list
        // holds a null entry, so the set below is skipped.
        val index = upcomingRoomListItemList?.lastIndexOf(roomObject)
        val newUpcomingRoom = upcomingRoomDomain.copy(isSubscribed = isSubscribed)
        // The flag is recomputed from the hosts and the stored user id; it is not taken from the
        // incoming room.
        val isPriorityCreator =
            upcomingRoomDomain.hosts.any { it.id == currentState(this).currentUserId }
        val newUpcomingRoomItem = UpcomingRoomListItem.RoomItem(
            newUpcomingRoom,
            isPriorityCreator = isPriorityCreator,
            notificationOn = isNotificationOn, isRoomSubscribed
        )

        // A room that is not in the list is not added, but the unchanged copy is still written
        // back as Success.
        if (index != null && index >= 0) {
            upcomingRoomListItemList.set(index, newUpcomingRoomItem)
        }
        upcomingRoomListItemList?.let {
            updateInternalData {
                copy(
                    priviVio = Resource.Success(it.toList())
                )
            }
        }
    }

    override fun onNotifyMeClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        val coroutine =
            StartRoomClickedCoroutine(this@AllRoomsViewModel, upcomingRoomDomain = upcomingRoomDomain)
        viewModelScope.launch(block = coroutine)
    }

    override fun onUnsubscribeClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        val coroutine =
            UnsubscribedClickedCoroutine(
                this@AllRoomsViewModel,
                upcomingRoomDomain = upcomingRoomDomain
            )
        viewModelScope.launch(block = coroutine)
    }

    /**
     * This opens the room details; the share text itself is built in onRoomClicked2.
     */
    override fun onShareClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        uiEvents.setValue(UiEvent.OpenUpcomingRoomDetails(upcomingRoomDomain))
    }

    override fun onRoomDetailsClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        val coroutine =
            NotifyMeClickedCoroutine(this@AllRoomsViewModel, upcomingRoomDomain = upcomingRoomDomain)
        viewModelScope.launch(block = coroutine)
    }

    override fun onSpeakerClicked(userId: String) {
        uiEvents.setValue(UiEvent.OpenUserProfile(userId))
    }

    companion object {
        /**
         * The cast throws ClassCastException if viewState is not a RoomsInternalData.
         */
        fun currentState(model: AllRoomsViewModel): RoomsInternalData {
            return model.viewState as RoomsInternalData
        }
    }


}
