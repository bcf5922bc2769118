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
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val currentUserRepository: CurrentUserRepository,
    private val userRepository: UserRepository,
    private val roomRepository: RoomRepository,
    private val logger: Logger2,
    private val stringProvider: ResourceProvider,
    private val analyticsManager: AnalyticsTracker,
) : DiscoViewModel<PagingInternalData, NotificationsViewState>(), NotificationAdapter.Listener {
    /**
     * One-off navigation and scroll events for the fragment, kept apart from the rendered view
     * state.
     */
    val events =
        SingleLiveEvent<NotificationsViewModel.UiEvent>()

    init {
        viewModelScope.launch {
            // Every emission replaces the stored list, and collectLatest drops any work for an
            // older list.
            currentUserRepository.notifications.collectLatest { notifications ->
                setInternalState { copy(notifications = notifications) }
            }
        }
    }

    sealed class UiEvent {
        class OpenRoom(val room: RoomDomain) :
            UiEvent()

        object ScrollToTop : UiEvent()
        class OpenUserProfile(val userId: String) : UiEvent()
    }

    override fun onNotificationClick(notification: NotificationDomain) {
        // Matched on raw event-type strings. Unlisted types do nothing when clicked.
        when (notification.eventType) {
            "RoomInvite", "WarmupStarted" -> {
                viewModelScope.launch {
                    // Set on viewModelScope's main dispatcher after the room has been fetched.
                    events.value = UiEvent.OpenRoom(roomRepository.getRoom(notification.roomId))
                }
            }
            "Follow" -> {
                viewModelScope.launch {
                    // A follow notification follows the user back and emits no UI event.
                    userRepository.followUser(notification.userId)
                }
            }
            else -> {
            }
        }
    }

    override fun PagingInternalData.toViewState(): NotificationsViewState {
        // Only the refresh load state drives the progress and empty views. Append and prepend
        // states are ignored.
        val contentState = when (loadStates.refresh) {
            is LoadState.Loading -> ContentState.Loading
            is LoadState.Error -> ContentState.Error
            // Finished loading: nothing to show when no items came back
            is LoadState.NotLoading -> if (itemCount == 0) ContentState.Empty else ContentState.Loaded
        }
        // Notifications pass through unchanged whatever the content state.
        return NotificationsViewState(notifications, contentState)
    }

    override fun onProfileClick(notification: NotificationDomain) {
        events.value = UiEvent.OpenUserProfile(notification.userId)
    }

    /**
     * A name click has the same result as a profile click.
     */
    override fun onNameClick(notification: NotificationDomain) {
        events.value = UiEvent.OpenUserProfile(notification.userId)
    }

    override fun initialInternalState(): PagingInternalData = PagingInternalData()
}
