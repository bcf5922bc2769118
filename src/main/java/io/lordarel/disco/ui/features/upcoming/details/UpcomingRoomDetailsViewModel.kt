package io.lordarel.disco.ui.features.upcoming.details

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import app.share.LinkProvider
import app.share.Logger2
import app.share.Resource
import app.share.ResourceProvider
import app.share.ShareLinkBuilder
import app.share.SingleLiveEvent
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.launch
import config.RemoteConfigWrapper
import app.chat.CurrentUserRepository
import app.chat.RoomRepository
import ui.schedule.UpcomingRoomListener
import sydeza.DetailsViewState
import sydeza.InternalData

class UpcomingRoomDetailsViewModel constructor(
    logger: Logger2,
    private val branchManager: ShareLinkBuilder,
    private val stringProvider: ResourceProvider,
    private val roomRepository: RoomRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val dispatcherProvider: LinkProvider,
    private val remoteConfigWrapper: RemoteConfigWrapper,
    private val analyticsManager: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : DiscoViewModel(),
    UpcomingRoomListener {

    /**
     * The screen must be opened with ARG_ROOM_ID. A missing value throws here, while the ViewModel
     * is being built.
     */
    private val roomId: String = savedStateHandle["ARG_ROOM_ID"]!!
    val events = SingleLiveEvent<Event>()

    init {
        // The collection lasts as long as viewModelScope. Each emitted Resource replaces
        // upcomingRoom, so the view follows Loading, Success and Failure in turn.
        viewModelScope.launch {
            roomRepository.getUpcomingRoom(roomId).collect { resource ->
                updateInternalData { copy(upcomingRoom = resource) }
            }
        }
    }

    override fun createInitialId() = InternalData()

    sealed class CountDownState {
        object Hidden : CountDownState()
        data class CountDownTime(val timeString: String) : CountDownState()
        object Expired : CountDownState()
    }

    sealed class Event {
        class ShowRoomDetails(val room: RoomDomain.UpcomingRoom?): Event()
        class ShowRoomAction(val upcomingRoom: RoomDomain.UpcomingRoom) : Event()
        class ShowError(val message: String): Event()
        class ShowUserProfile(val userId: String): Event()
        class ShowShareMessage(val message: String): Event()
        object NoOp: Event()
    }

    /**
     * All three reducers only clear buttonLoading and leave every other field as it is.
     * ResetCountdownState does not touch countDownState.
     */
    private object ResetInternalDataState : Function1<InternalData, InternalData> {
        override fun invoke(it: InternalData) = it.copy(buttonLoading = false)
    }

    private object ResetCountdownState : Function1<InternalData, InternalData> {
        override fun invoke(it: InternalData) = it.copy(buttonLoading = false)
    }

    private object ClearInternalDataState : Function1<InternalData, InternalData> {
        override fun invoke(it: InternalData) = it.copy(buttonLoading = false)
    }

    override fun toViewState(id: UiState): UiModel {
        val data = (id as InternalData)
        // Only Success exposes the room and the flags. Loading and Failure map to plain states
        // that carry no data.
        val viewState = when (data.upcomingRoom) {
            is Resource.Success -> { DetailsViewState.Content(
                upcomingRoom = data.upcomingRoom.data,
                amIScheduledHost = data.amIScheduledHost,
                notificationsEnabled = data.notificationsEnabled,
                countDownState = data.countDownState,
                buttonLoading = data.buttonLoading,
                createRoomButtonEnabled = data.createRoomButtonEnabled
            ) }
            is Resource.Loading -> {
                DetailsViewState.Loading
            }
            is Resource.Failure -> {
                DetailsViewState.Error
            }
        }
        return viewState
    }

    override fun onRoomClicked(room: RoomDomain.UpcomingRoom) {
        // Clicking sends a null room, while dismissing sends the room itself.
        updateInternalData(ResetInternalDataState)
        events.setValue(Event.ShowRoomDetails(null))
    }

    override fun onRoomDismissed(room: RoomDomain.UpcomingRoom) {
        updateInternalData(ClearInternalDataState)
        events.setValue(Event.ShowRoomDetails(room))
    }

    override fun onRoomOpened(room: RoomDomain.UpcomingRoom) {
        updateInternalData(ResetCountdownState)
    }
}
