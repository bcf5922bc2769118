package io.lordarel.disco.ui.features.home.personal

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import app.clock.Defaults
import config.RemoteConfigWrapper
import app.ui.feed.FeedAdapter
import features.home.support.FooterState
import app.home.rooms.GroupsInternalData
import app.home.rooms.RoomsContentState
import app.home.rooms.RoomsViewState
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.launch
import app.chat.CurrentUserRepository
import app.chat.RoomRepository
import session.RoomManager
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent

/**
 * Keeps a GroupsInternalData as its state id and maps it to a RoomsViewState. Every cast to
 * GroupsInternalData relies on createInitialId returning that type.
 */
class MyGroupsRoomsViewModel(
    private val roomRepository: RoomRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val remoteConfigWrapper: RemoteConfigWrapper,
    private val roomManager: RoomManager,
    private val logger: Logger2,
    private val analyticsManager: AnalyticsTracker,
    private val stringProvider: ResourceProvider
): DiscoViewModel(), FeedAdapter.ExtendedRoomClickListener {

    /**
     * Emit SingleLiveEvents with one-time events
     */
    val events = SingleLiveEvent<ViewEvent>()

    init {
        // Feeds the user's group rooms into the state
        viewModelScope.launch {
            // Each paging emission replaces only pagingItems. The copy keeps the other fields, so
            // hasGroups, pagingItemCount and loadStates stay as they were.
            roomRepository.myGroupsRooms().collect { pagingItems ->
                setState((id as GroupsInternalData).copy(pagingItems = pagingItems))
            }
        }
    }

    // region: FeedAdapter.ExtendedRoomClickListener
    override fun onRoomClicked(room: RoomDomain.LiveRoom?) {
        // The source is set before the event is emitted.
        analyticsManager.source = AnalyticsTracker.TrackingSource.HOME_FEED_CARD
        // The room is passed on unchanged, even when null. isPriorityCreator is read from the
        // state at click time and is false in the initial state.
        events.value = ViewEvent.OpenRoom(room, (id as GroupsInternalData).isPriorityCreator)
    }
    // endregion

    override fun createInitialId(): UiState = GroupsInternalData(
            hasGroups = false,
            privacyPolicyText = stringProvider.getFormattedString(R.string.privacy_policy, remoteConfigWrapper.privacyPolicyUrl()),
            termsServiceText = stringProvider.getFormattedString(R.string.terms_of_service, remoteConfigWrapper.termsOfServiceUrl()),
            fileAReportText = stringProvider.getFormattedString(R.string.file_a_report, remoteConfigWrapper.fileAReportUrl()),
            loadStates = Defaults.defaultLoadStates(),
            pagingItemCount = 0,
            pagingItems = PagingData.empty(),
            isPriorityCreator = false
    )

    override fun toUiModel(stateId: UiState): UiModel = (stateId as GroupsInternalData).toUiModel()
    override fun onLoadMore() {
        // Load-more does no loading here; it only hands the view a Refresh event.
        events.value = ViewEvent.Refresh
    }

    sealed class ViewEvent {
        data class OpenRoom(val room: RoomDomain.LiveRoom?, val isPriorityBoosted: Boolean): ViewEvent()
        object Idle: ViewEvent()
        class Empty2: ViewEvent()
        object Refresh: ViewEvent()
    }

    fun GroupsInternalData.toUiModel(): UiModel = RoomsViewState(
        pagingItems = this.pagingItems,
        contentState = when (loadStates.refresh) {
            is LoadState.Loading -> RoomsContentState.EmptyState
            is LoadState.Error -> RoomsContentState.LoadingState
            is LoadState.NotLoading -> {
                // hasGroups is checked first, so false wins over any item count.
                when {
                    hasGroups.not() -> RoomsContentState.SuccessState
                    // This covers both zero and one item.
                    pagingItemCount <= 1 -> RoomsContentState.ErrorState
                    else -> RoomsContentState.IdleState
                }
            }
        },
        footer = FooterState(
            privacyPolicyText = privacyPolicyText,
            termsText = termsServiceText,
            reportText = fileAReportText
        )
    )
}
