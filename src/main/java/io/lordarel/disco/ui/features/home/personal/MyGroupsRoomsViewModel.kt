/*
 * Turns the user's group rooms data into a view state for a rooms list and sends one-time events
 * to the screen. When the view model is built, it starts a paging collector in viewModelScope and
 * passes the view model to it. toViewState maps the internal data through toUiModel, which picks a
 * content state from the refresh load state, hasGroups and the item count, and carries the footer
 * texts across. Room clicks and ViewActions become ViewEvents on the events stream. A pull to
 * refresh cancels the running collector job before it starts a new one.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.home.rooms.RoomsPagingCollector
import app.chat.CurrentUserRepository
import app.chat.RoomRepository
import app.room.flows.RoomManager
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent

class MyGroupsRoomsViewModel(
    @JvmField val roomRepository: RoomRepository,
    val currentUserRepository: CurrentUserRepository,
    val remoteConfigWrapper: RemoteConfigWrapper,
    val roomManager: RoomManager,
    @JvmField val logger: Logger2,
    private val analyticsManager: AnalyticsTracker,
    private val stringProvider: ResourceProvider
): DiscoViewModel<GroupsInternalData, RoomsViewState>(), FeedAdapter.ExtendedRoomClickListener {

    /**
     * Emit SingleLiveEvents with one-time events
     */
    @JvmField val events = SingleLiveEvent<ViewEvent>()

    /** The running collection of the rooms pages; a pull to refresh starts a new one. */
    private var pagingJob: Job? = null

    /**
     * The Job is kept here so that dispatch can cancel this first collection when the user pulls
     * to refresh.
     */
    init {
        // Feeds the user's group rooms into the state
        pagingJob = viewModelScope.launch {
            // The collector runs in viewModelScope, so it is cancelled along with the scope when
            // the view model is cleared.
            RoomsPagingCollector(this@MyGroupsRoomsViewModel).run()
        }
    }

    // region: FeedAdapter.ExtendedRoomClickListener
    override fun onRoomClick(room: RoomDomain.LiveRoom) {
        // The tracking source is set before the event is emitted, so it is already in place when
        // the screen reacts to OpenRoom.
        analyticsManager.source = AnalyticsTracker.TrackingSource.HOME_FEED_CARD
        // The room is passed on unchanged. isPriorityCreator is read from the
        // state at click time and is false in the initial state.
        events.value = ViewEvent.OpenRoom(room, currentId.isPriorityCreator)
    }
    // endregion

    override fun createInitialId(): GroupsInternalData = GroupsInternalData(
            false,
            stringProvider.getFormattedString(R.string.privacy_policy, remoteConfigWrapper.privacyPolicyUrl()),
            stringProvider.getFormattedString(R.string.terms_of_service, remoteConfigWrapper.termsOfServiceUrl()),
            stringProvider.getFormattedString(R.string.file_a_report, remoteConfigWrapper.fileAReportUrl()),
            Defaults.defaultLoadStates(),
            0,
            PagingData.empty(),
            false
    )

    override fun toViewState(id: GroupsInternalData): RoomsViewState = id.toUiModel()
    /**
     * Loading more does not fetch a page here; it emits the same Refresh event that the two
     * empty-state actions emit.
     */
    override fun onLoadMore() {
        events.value = ViewEvent.Refresh
    }

    sealed class ViewEvent {
        data class OpenRoom(val room: RoomDomain.LiveRoom, val fromFeed: Boolean): ViewEvent()
        object Idle: ViewEvent()
        object Refresh: ViewEvent()
        class ShowError(val message: String): ViewEvent()
    }

    sealed class ViewAction {
        object JoinMoreGroupsClicked: ViewAction()
        object SearchOrbitsClicked: ViewAction()
        object PullToRefresh: ViewAction()
    }

    /**
     * Both empty states lead to the search tab (through the Refresh event); a pull to refresh
     * loads the rooms again from the first page.
     */
    fun dispatch(action: ViewAction) {
        when (action) {
            ViewAction.JoinMoreGroupsClicked, ViewAction.SearchOrbitsClicked -> events.value = ViewEvent.Refresh
            ViewAction.PullToRefresh -> {
                // Cancelling first means only one collector is ever started by this method at a
                // time; the new one starts again from a fresh RoomsPagingCollector.
                pagingJob?.cancel()
                pagingJob = viewModelScope.launch { RoomsPagingCollector(this@MyGroupsRoomsViewModel).run() }
            }
        }
    }

    /**
     * A refresh that is Loading or Error decides the content state before the counts are looked
     * at. The footer texts and paging items are passed through unchanged.
     */
    fun GroupsInternalData.toUiModel(): RoomsViewState = RoomsViewState(
        this.pagingItems,
        when (loadStates.refresh) {
            is LoadState.Loading -> RoomsContentState.LoadingState.INSTANCE
            is LoadState.Error -> RoomsContentState.ErrorState.INSTANCE
            is LoadState.NotLoading -> {
                // For example, with refresh NotLoading and hasGroups true, a pagingItemCount of 0
                // or 1 gives EmptyState and 5 gives SuccessState. If hasGroups is false, the
                // result is IdleState whatever the count.
                when {
                    hasGroups.not() -> RoomsContentState.IdleState.INSTANCE
                    pagingItemCount <= 1 -> RoomsContentState.EmptyState.INSTANCE
                    else -> RoomsContentState.SuccessState.INSTANCE
                }
            }
        },
        FooterState(
            privacyPolicyText,
            termsServiceText,
            fileAReportText
        )
    )
}
