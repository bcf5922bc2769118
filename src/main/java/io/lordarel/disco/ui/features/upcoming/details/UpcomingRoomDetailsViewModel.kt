/*
 * Drives the details screen for a single upcoming room. It reads the room id from saved state and
 * starts loading the room as soon as it is created. InternalData holds the room as a Resource,
 * together with the host and notification flags, the countdown state and the button loading flag,
 * and toViewState turns these into a UiState. The action button goes to the hosted-room fetch or
 * to the subscribe and unsubscribe collectors, while sharing and navigation leave as one-shot
 * events.
 */
package io.lordarel.disco.ui.features.upcoming.details

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import io.lordarel.disco.R
import sydeza.RoomActionPrimaryCollector
import sydeza.RoomActionSecondaryCollector
import sydeza.fetchUpcomingRoom
import sydeza.fetchUserUpcomingHostedRoom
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
import sydeza.InternalData

class UpcomingRoomDetailsViewModel constructor(
    logger: Logger2,
    val branchManager: ShareLinkBuilder,
    val resourceProvider: ResourceProvider,
    val roomRepository: RoomRepository,
    val currentUserRepository: CurrentUserRepository,
    val dispatcherProvider: LinkProvider,
    val remoteConfigWrapper: RemoteConfigWrapper,
    val analyticsManager: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : DiscoViewModel<InternalData, UiState>(),
    UpcomingRoomListener {

    /**
     * The double bang throws at construction if the argument is missing, so the screen must always
     * supply ARG_ROOM_ID.
     */
    val roomId: String = savedStateHandle["ARG_ROOM_ID"]!!
    val events = SingleLiveEvent<Event>()

    /**
     * Runs after roomId and events are initialised because Kotlin runs initialisers and init
     * blocks in declaration order. Moving this block above them would start the fetch before they
     * are set.
     */
    init {
        fetchUpcomingRoom()
    }

    override fun createInitialId() = InternalData()

    /**
     * The possible forms of the countdown shown on the screen; only CountDownTime carries text.
     */
    sealed class CountDownState {
        object Hidden : CountDownState()
        data class CountDownTime(val text: String) : CountDownState()
        object Expired : CountDownState()
        object Idle : CountDownState()
        object DateString : CountDownState()
    }

    sealed class Event {
        class ShowRoomDetails(val upcomingRoom: RoomDomain.UpcomingRoom?): Event()
        class ShowRoomAction(val upcomingRoom: RoomDomain.UpcomingRoom) : Event()
        class ShowError(val message: String): Event()
        class ShowUserProfile(val userId: String): Event()
        class ShowShareMessage(val shareMessage: String): Event()
        object ShowLivePrompt: Event()
    }

    /**
     * Each of these three reducer objects returns a copy with buttonLoading set to false and
     * leaves every other field as it was.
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

    /**
     * Only a Success resource produces Populated, and its data is force-unwrapped, so a Success
     * with null data throws here.
     */
    override fun toViewState(id: InternalData): UiState {
        val data = id
        val viewState = when (data.upcomingRoom) {
            is Resource.Success -> { UiState.Populated(
                room = data.upcomingRoom.data!!,
                showActionButton = data.amIScheduledHost,
                isSubscribed = data.notificationsEnabled,
                countDown = data.countDownState,
                isLoading = data.buttonLoading,
                actionEnabled = data.createRoomButtonEnabled
            ) }
            is Resource.Loading -> {
                UiState.Loading
            }
            else -> {
                // Any resource that is neither Success nor Loading is shown as the error state.
                UiState.Error
            }
        }
        return viewState
    }

    override fun onRoomClicked(room: RoomDomain.UpcomingRoom) {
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

    /**
     * A host starts the room (through the options dialog); anyone else asks to be notified when
     * it starts, or stops those notifications.
     */
    fun onActionClick() {
        // Does nothing until the room has loaded.
        val room = currentId.upcomingRoom.data ?: return
        // The host check comes first, so a scheduled host always takes the start path whatever the
        // notification flag says.
        when {
            currentId.amIScheduledHost -> fetchUserUpcomingHostedRoom()
            // Each collector is built with this view model and the room, then invoked at once
            // inside viewModelScope.
            currentId.notificationsEnabled -> viewModelScope.launch { RoomActionSecondaryCollector(this@UpcomingRoomDetailsViewModel, room)() }
            else -> viewModelScope.launch { RoomActionPrimaryCollector(this@UpcomingRoomDetailsViewModel, room)() }
        }
    }

    fun onShareClicked() {
        // Sharing is ignored while the room is not loaded, because the link needs its id and
        // title.
        val room = currentId.upcomingRoom.data ?: return
        // The link uses the current user's id and a source label specific to this screen.
        val link = branchManager.createRoomLink(room.id, room.title, currentUserRepository.getUserId(), "UpcomingRoomDetails")
        events.setValue(Event.ShowShareMessage(resourceProvider.getFormattedString(R.string.upcoming_rooms_share_message_format, room.title, link)))
    }
}
