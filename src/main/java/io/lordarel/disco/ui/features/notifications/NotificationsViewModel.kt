/*
 * Loads paged notifications and turns their paging load state into a view state for
 * NotificationsFragment, and also handles the list adapter's clicks. Loading starts once, when the
 * view model is created, through fetchNotifications. Each PagingInternalData goes through
 * toViewState, which picks a ContentState from the refresh load state and the item count. Clicks
 * either go to the room-invite or follow handlers or post a UiEvent on events, which the fragment
 * observes.
 */
package io.lordarel.disco.ui.features.notifications

import analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import ui.base.DiscoViewModel
import app.chat.CurrentUserRepository
import app.chat.RoomRepository
import app.chat.UserRepository
import io.lordarel.disco.data.models.domain.NotificationDomain
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.notifications2.NotificationAdapter
import app.notifications.ContentState
import app.notifications.NotificationsViewState
import app.notifications.PagingInternalData
import app.notifications.fetchNotifications
import app.notifications.handleFollowButtonClick
import app.notifications.handleRoomInviteButtonClick
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    val currentUserRepository: CurrentUserRepository,
    val userRepository: UserRepository,
    val roomRepository: RoomRepository,
    val logger: Logger2,
    val stringProvider: ResourceProvider,
    val analyticsManager: AnalyticsTracker,
) : DiscoViewModel<PagingInternalData, NotificationsViewState>(), NotificationAdapter.NotificationHandler {
    /**
     * Carries navigation and scroll requests apart from the view state, and the fragment handles
     * each UiEvent subclass.
     */
    val events =
        SingleLiveEvent<NotificationsViewModel.UiEvent>()

    init {
        // Runs in viewModelScope, so the fetch starts once per view model and is cancelled when
        // the view model is cleared, not when the fragment's view is recreated.
        viewModelScope.launch {
            fetchNotifications()
        }
    }

    sealed class UiEvent {
        class OpenRoom(val room: RoomDomain) :
            UiEvent()

        object ScrollToTop : UiEvent()
        class OpenUserProfile(val userId: String) : UiEvent()
    }

    override fun onRoomClick(notification: NotificationDomain) {
        // Dispatch is by exact eventType string, and any other type is ignored.
        when (notification.eventType) {
            "RoomInvite", "WarmupStarted" -> {
                // The room is fetched first; its OpenRoom event is set on viewModelScope's main
                // dispatcher.
                handleRoomInviteButtonClick(notification)
            }
            "Follow" -> {
                // A follow notification follows the user back, or unfollows, and emits no UI event.
                handleFollowButtonClick(notification)
            }
            else -> {
            }
        }
    }

    override fun toViewState(id: PagingInternalData): NotificationsViewState = with(id) {
        // Only the refresh state decides, so append loading or errors leave it unchanged. For
        // example, refresh NotLoading gives Empty with pagingItemCount 0 and Content with 5, while
        // refresh Error gives Error whatever the count.
        val contentState = when (loadStates.refresh) {
            is LoadState.Loading -> ContentState.Loading.INSTANCE
            is LoadState.Error -> ContentState.Error.INSTANCE
            // Finished loading: nothing to show when no items came back
            is LoadState.NotLoading -> if (pagingItemCount == 0) ContentState.Empty.INSTANCE else ContentState.Content.INSTANCE
        }
        NotificationsViewState(pagingItems, contentState)
    }

    override fun onProfileClick(notification: NotificationDomain) {
        // LiveData allows setting value directly only on the main thread.
        events.value = UiEvent.OpenUserProfile(notification.userId)
    }

    override fun onNameClick(notification: NotificationDomain) {
        events.value = UiEvent.OpenUserProfile(notification.userId)
    }

    override fun createInitialId(): PagingInternalData = PagingInternalData()
}
