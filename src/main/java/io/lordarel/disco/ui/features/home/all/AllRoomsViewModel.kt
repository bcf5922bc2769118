/*
 * Drives the all-rooms feed, which is a paged list of live rooms plus a carousel of upcoming
 * rooms, combined into one RoomsViewState. The internal state is RoomsInternalData, built by
 * createInitialId, changed through updateInternalData, read through currentState and mapped for
 * the screen by toViewState. On creation two jobs are launched in viewModelScope: one collects
 * with LiveRoomPagingCollector and the other runs initUpcomingRoom. reloadRooms cancels and
 * restarts both. Clicks from the feed adapter, the carousel and the upcoming room listener post a
 * UiEvent, rewrite one upcoming item through updateRoomInList, or launch a helper coroutine.
 */
package io.lordarel.disco.ui.features.home.all

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import app.chat.CurrentUserRepository
import app.chat.RoomRepository
import app.clock.Defaults
import config.RemoteConfigWrapper
import allrooms.coroutines.ContentState
import allrooms.coroutines.initUpcomingRoom
import allrooms.coroutines.LiveRoomPagingCollector
import allrooms.coroutines.notifyMeClicked
import allrooms.coroutines.RoomsInternalData
import allrooms.coroutines.RoomsViewState
import allrooms.coroutines.startThisRoomClicked
import allrooms.coroutines.onUnsubscribedClicked
import app.ui.feed.FeedAdapter
import app.room.flows.RoomManager
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import allrooms.coroutines.AllRoomsListProvider
import allrooms.coroutines.copy
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.paging.RoomPagingSource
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
    @JvmField val roomRepository: RoomRepository,
    val currentUserRepository: CurrentUserRepository,
    val remoteConfigWrapper: RemoteConfigWrapper,
    val roomManager: RoomManager,
    @JvmField val logger: Logger2,
    val stringProvider: ResourceProvider,
    val dispatcherProvider: LinkProvider,
    val analyticsManager: AnalyticsTracker,
    private val branchManager: ShareLinkBuilder
) :
    DiscoViewModel<RoomsInternalData, RoomsViewState>(), FeedAdapter.RoomClickListener,
    UpcomingRoomCarouselAdapter.UpcomingRoomHandler,
    UpcomingRoomListener {

    /**
     * Used in toViewState as the empty threshold: a settled refresh with pagingItemCount 0 or 1
     * gives Empty, and 2 or more gives Success.
     */
    val firstPage = 1

    /**
     * Commands for the feed screen, posted on uiEvents; RefreshRooms defaults isLoading to false,
     * which is the form reloadRooms sends.
     */
    sealed class UiEvent {
        class OpenLiveRoom(val room: RoomDomain.LiveRoom, val joinNow: Boolean) : UiEvent()
        class RefreshRooms(val isLoading: Boolean = false) : UiEvent()
        object HideRoomsList : UiEvent()
        class ShowRoomShare(val query: String?) : UiEvent()
        class ShowLoadingRooms(val email: String, val subject: String) : UiEvent()
        class OpenUserProfile(val userId: String) : UiEvent()
        class OpenUpcomingRoomDetails(val upcomingRoom: RoomDomain.UpcomingRoom) : UiEvent()
        class ShareRoomLink(val shareText: String?) : UiEvent()
        class ShowUpcomingRoomOptions(val upcomingRoom: RoomDomain.UpcomingRoom) : UiEvent()
        class OpenUpcomingRoom(val upcomingRoom: RoomDomain.UpcomingRoom?) : UiEvent()
        object ShowRoomsError : UiEvent()
    }

    @JvmField val uiEvents = SingleLiveEvent<UiEvent>()

    /**
     * These handles are kept so reloadRooms can cancel the running coroutines before launching
     * replacements; without the cancel, old and new collectors would run side by side.
     */
    private var pagingJob: Job? = null
    private var upcomingJob: Job? = null

    init {
        // Kotlin runs initializers in declaration order, so uiEvents and both job fields already
        // exist when these launches happen.
        pagingJob = viewModelScope.launch { LiveRoomPagingCollector(this@AllRoomsViewModel).collect() }
        upcomingJob = viewModelScope.launch { initUpcomingRoom() }
    }

    override fun onRoomClicked(room: RoomDomain.UpcomingRoom) {
        // The rebuilt item keeps the room's own isSubscribed, forces the notification flag to
        // false and sets isRoomSubscribed to true.
        updateRoomInList(room, isSubscribed = room.isSubscribed, isNotificationOn = false, true)
        uiEvents.setValue(UiEvent.OpenUpcomingRoom(null))
    }

    /**
     * This makes the same list update as onRoomClicked but posts no event.
     */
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
        // The carousel item is rewritten before the event is posted, within the same call.
        uiEvents.setValue(UiEvent.OpenUpcomingRoom(room))
    }

    override fun onShareClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        // The link is built from the room id, the title, the current user id and a fixed source
        // tag. It is then formatted together with the title into the share message that
        // ShareRoomLink carries.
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
        // The analytics source is set before the event is posted, so it is already in place when
        // the screen handles OpenLiveRoom.
        analyticsManager.setSource(AnalyticsTracker.TrackingSource.HOME_FEED_CARD)
        uiEvents.setValue(
            UiEvent.OpenLiveRoom(
                room,
                currentState(this@AllRoomsViewModel).isPriorityCreator
            )
        )

    }

    /**
     * The three footer texts are string resources formatted with the remote config URLs, and the
     * current user id is captured once here. Upcoming rooms start as Resource.Loading, and paging
     * starts from a zero count, default load states and empty PagingData. The arguments are
     * positional, so their order must match the RoomsInternalData constructor.
     */
    override fun createInitialId(): RoomsInternalData {
        return RoomsInternalData(
            false,
            stringProvider.getFormattedString(
                R.string.privacy_policy,
                remoteConfigWrapper.privacyPolicyUrl
            ),
            stringProvider.getFormattedString(
                R.string.terms_of_service,
                remoteConfigWrapper.termsOfServiceUrl
            ),
            stringProvider.getFormattedString(
                R.string.file_a_report,
                remoteConfigWrapper.fileAReportUrl
            ),
            currentUserRepository.getUserId(),
            Resource.Loading.INSTANCE as Resource<List<UpcomingRoomListItem.RoomItem>>,
            0,
            Defaults.defaultLoadStates(),
            l1_2.empty()
        )
    }

    /**
     * Only loadStates.refresh picks the content state, so append or prepend errors do not switch
     * the screen to Error. Example: a NotLoading refresh with pagingItemCount 3 gives Success.
     */
    override fun toViewState(id: RoomsInternalData) = with(id) {
        RoomsViewState(pagingItems,
            when (loadStates.refresh) {
                is c0_2.Error -> ContentState.Error.instance
                is c0_2.Loading -> ContentState.Loading.instance
                // The count includes the footer item, so a count of one means no rooms.
                is c0_2.NotLoading -> if (pagingItemCount <= firstPage) ContentState.Empty.instance else ContentState.Success.instance
            },
            priviVio,
            FooterState(
                privacyPolicyText,
                termsServiceText,
                fileAReportText,
            )
        )
    }

    fun reloadRooms() {
        uiEvents.setValue(UiEvent.RefreshRooms())
        // The new collector is a fresh LiveRoomPagingCollector instance, not the cancelled one
        // resumed.
        pagingJob?.cancel()
        upcomingJob?.cancel()
        pagingJob = viewModelScope.launch { LiveRoomPagingCollector(this@AllRoomsViewModel).collect() }
        upcomingJob = viewModelScope.launch { initUpcomingRoom() }

    }


    // Replaces the matching upcoming room item with an updated copy
    fun updateRoomInList(
        upcomingRoomDomain: RoomDomain.UpcomingRoom,
        isSubscribed: Boolean,
        isNotificationOn: Boolean,
        isRoomSubscribed: Boolean
    ) {
        // Edits a mutable copy of the current list. If data is null, each step below
        // short-circuits and the internal data is left unchanged.
        val upcomingRoomListItemList = currentState(this).priviVio.data?.toMutableList()
        val roomObject =
            upcomingRoomListItemList?.find { it.key == upcomingRoomDomain.id }
        // find returns the first item whose key matches. With no match roomObject is null,
        // lastIndexOf returns -1 and the set below is skipped. If two items are equal, lastIndexOf
        // points at the later one.
        val index = upcomingRoomListItemList?.lastIndexOf(roomObject)
        // Only isSubscribed is overridden on the room. The notification and isRoomSubscribed flags
        // live on the list item instead.
        val newUpcomingRoom = upcomingRoomDomain.copy(isSubscribed = isSubscribed)
        // The item is marked as the current user's own when any host id equals currentUserId from
        // the internal data.
        val isPriorityCreator =
            upcomingRoomDomain.hosts.any { it.id == currentState(this).currentUserId }
        val newUpcomingRoomItem = UpcomingRoomListItem.RoomItem(
            newUpcomingRoom,
            isPriorityCreator,
            isNotificationOn, isRoomSubscribed
        )

        // Even without a match, a non-null list is still written back below as Resource.Success,
        // replacing whatever state the resource had.
        if (index != null && index >= 0) {
            upcomingRoomListItemList?.set(index, newUpcomingRoomItem)
        }
        // toList stores a fresh list, so the saved state does not share the list that was just
        // edited.
        upcomingRoomListItemList?.let {
            updateInternalData {
                copy(
                    priviVio = Resource.Success(it.toList())
                )
            }
        }
    }

    override fun onNotifyMeClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        // The click returns at once, and the helper runs in viewModelScope, so it is cancelled if
        // the view model is cleared. The same holds for the unsubscribe and start-room handlers.
        viewModelScope.launch { notifyMeClicked(upcomingRoomDomain) }
    }

    override fun onUnsubscribeClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        viewModelScope.launch { onUnsubscribedClicked(upcomingRoomDomain) }
    }

    /**
     * This opens the room details; the share text itself is built in onShareClicked.
     */
    override fun onRoomDetailsClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        uiEvents.setValue(UiEvent.OpenUpcomingRoomDetails(upcomingRoomDomain))
    }

    /** A host starts their scheduled room; the options dialog follows when it may start. */
    override fun onCreateRoomClicked(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        viewModelScope.launch { startThisRoomClicked(upcomingRoomDomain) }
    }

    /** The pager of all live rooms, ten at a time. */
    fun createLiveRoomsPager() = Pager(PagingConfig(pageSize = 10)) { AllRoomsListProvider(this).invoke() as RoomPagingSource }

    override fun onSpeakerClicked(userId: String) {
        uiEvents.setValue(UiEvent.OpenUserProfile(userId))
    }

    /**
     * Returns currentId, which is inherited rather than declared here. onRoomClick and
     * updateRoomInList read the internal data only through this accessor, and each call re-reads
     * it.
     */
    companion object {
        /**
         * The state the view state is built from.
         */
        fun currentState(model: AllRoomsViewModel): RoomsInternalData {
            return model.currentId
        }
    }


}
