package io.lordarel.disco.ui.features.room

import android.text.SpannableString
import android.text.SpannableStringBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import config.RemoteConfigWrapper
import app.chat.CurrentUserRepository
import app.chat.PreferenceStore
import app.chat.RealtimeRepository
import io.lordarel.disco.data.models.domain.RoomInfo
import io.lordarel.disco.network.socket.AblySocketManager
import io.lordarel.disco.utils.PushNotification
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.room.flows.RoomBannedCollector
import app.room.flows.RoomEndedCollector
import app.room.flows.FetchRoomByIdCoroutine
import app.room.flows.RoomTypeChangesCollector
import app.room.flows.RoomManager
import app.room.flows.UserBannedCollector
import app.share.Logger2
import app.share.ResourceProvider
import io.lordarel.disco.R

@HiltViewModel
class RoomContainerViewModel @Inject constructor(
    private val ablySocketManager: AblySocketManager,
    private val ablyChannelManager: RealtimeRepository,
    val sessionRepository: PreferenceStore,
    val stringProvider: ResourceProvider,
    val logger: Logger2,
    val roomManager: RoomManager,
    val remoteConfigWrapper: RemoteConfigWrapper,
    savedStateHandle: SavedStateHandle,
    private val currentUserRepository: CurrentUserRepository
) : BaseViewModel() {
    /**
     * The saved state must hold "roomId"; if it is missing, the ViewModel throws at construction.
     */
    var roomId: String = savedStateHandle.get("roomId")!!
    val pushNotification: PushNotification? = savedStateHandle.get("pushNotification")
    private val fromMediaNotification: Boolean = savedStateHandle.get("ARG_FROM_MEDIA_NOTIFICATION_CONTROL") ?: false
    val _stateChannel = MutableLiveData<UiState>()
    /**
     * With a buffered channel, send only suspends once the buffer is full. Each event reaches a
     * single receiver.
     */
    val channel = Channel<RoomEvent>(Channel.BUFFERED)

    /** The screen state, under the name the room's fragments and collectors use. */
    val uiState: MutableLiveData<UiState> get() = _stateChannel

    /** The one-off events, under the name the room's collectors use. */
    val eventChannel: Channel<RoomEvent> get() = channel

    /** The realtime channels of the room. */
    val channelManager: RealtimeRepository get() = ablyChannelManager

    /** Loads the room; once it is fetched, its type (live, warm-up or upcoming) decides the join. */
    fun loadRoom() {
        _stateChannel.value = UiState.Loading
        // A new view of the room (or a retry) is given its tabs again.
        joinedRoomId = null
        viewModelScope.launch {
            // Realtime is set up by Splash; a room opened on a cold start (a push) sets it up here first.
            ablySocketManager.setupAblyFlow().first()
            FetchRoomByIdCoroutine(this@RoomContainerViewModel).run()
        }
    }

    suspend fun collectRoomTypeChanges() = RoomTypeChangesCollector(this).collectRoomTypes()

    /** A request the server refused: its message is shown. */
    fun httpError(message: String?) {
        viewModelScope.launch {
            channel.send(RoomEvent.ShowError(message ?: stringProvider.getString(R.string.error_message_generic)))
        }
    }

    fun uiEvent(event: RoomUiEvent) {
        when (event) {
            RoomUiEvent.DismissRefresh -> onErrorCloseImageViewClicked()
        }
    }

    /** The room this screen has asked to join; each later fetch of it sets the room type again. */
    private var joinedRoomId: String? = null

    suspend fun requestJoinRoom(roomInfo: RoomInfo) {
        // A fetch of the room already joined (a refresh, an update, going live) doesn't join it again.
        if (roomInfo.id == joinedRoomId) return
        // When opened from the media notification control, speakers get a confirmation dialog and
        // everyone else leaves at once.
        if (fromMediaNotification) {
            if (roomManager.isSpeaker()) {
                showLeavingConfirmationDialog()
            } else {
                sendLeaveRoomMessageAndCloseActivity()
                return
            }
        }

        val currentUser = currentUserRepository.cachedUserDomain()
        // A missing cached user counts as having no priority access.
        val isPriorityCreator = currentUser?.priorityCreator ?: false
        val password = roomInfo.password
        // The password step is needed only when speaker mode is off, the password is non-empty and
        // the current user is not the owner. Null and empty passwords both join directly.
        if (!roomManager.isSpeakerModeOn() && !password.isNullOrEmpty() && roomInfo.ownerId != sessionRepository.userId) {
            channel.send(RoomEvent.JoinRoomConfirmed(roomInfo, isPriorityCreator))
        } else {
            initializeRoomState(roomInfo, isPriorityCreator)
        }
    }

    /**
     * A full room sends RefreshRoom instead of joining, unless the user has priority access.
     */
    fun initializeRoomState(roomInfo: RoomInfo, priorityCreator: Boolean) {
        // Room is full and the user has no priority access
        if (roomInfo.atCapacity && !priorityCreator) {
            viewModelScope.launch {
                channel.send(RoomEvent.RefreshRoom)
            }
        }
        else {
            // These run in viewModelScope, so they stop when the ViewModel is cleared.
            viewModelScope.launch { UserBannedCollector(this@RoomContainerViewModel).collectUserBanned() }
            viewModelScope.launch { RoomBannedCollector(this@RoomContainerViewModel).collectBannedMessages() }
            viewModelScope.launch { RoomEndedCollector(this@RoomContainerViewModel).listenForRoomEndedMessage() }
            // Ask the view to join the room
            viewModelScope.launch {
                channel.send(
                    RoomEvent.JoinRoom(
                        roomInfo.id,
                        roomInfo.password,
                        pushNotification
                    )
                )
            }

            joinedRoomId = roomInfo.id
            // This is set before the launched sends run, so Ready is already posted when JoinRoom
            // is received. LiveData.value must be set on the main thread.
            _stateChannel.value = UiState.Ready(roomInfo)
        }

    }

    fun onNavigateToDiscussionTab() {
        viewModelScope.launch {
            channel.send(
                RoomEvent.SelectTab(
                    1
                )
            )
        }
        onViewPagerChanged(1)
    }

    fun sendLeaveRoomMessageAndCloseActivity() {
        // The session is refreshed before the view is told to exit.
        roomManager.refreshSession()
        viewModelScope.launch {
            channel.send(RoomEvent.ExitRoom)
        }
    }

    fun navigateHome() {
        viewModelScope.launch {
            channel.send(RoomEvent.NavigateHome)
        }
    }

    fun onEditRoomTextViewClicked() {
        viewModelScope.launch {
            // With no current room, no edit event is sent.
            val roomDetails = roomManager.getCurrentRoom()
            if (roomDetails != null) {
                channel.send(RoomEvent.EditRoom(roomDetails))
            }
        }
    }

    fun onErrorCloseImageViewClicked() {
        viewModelScope.launch {
            channel.send(RoomEvent.ExitRoom)
        }
    }

    fun onViewPagerChanged(newPage: Int) {
        // Only page 0 resets the pager; other pages send nothing.
        if (newPage == 0) {
            viewModelScope.launch {
                channel.send(RoomEvent.ResetPager)
            }
        }
    }

    fun showLeavingConfirmationDialog() {
        viewModelScope.launch {
            channel.send(
                RoomEvent.SetLoading(
                    roomManager.isOwner()
                )
            )
        }
    }

    sealed class RoomUiEvent {
        /** The error or blocked screen was closed: leave the room. */
        object DismissRefresh : RoomUiEvent()
    }

    sealed class UiState {
        class Ready(roomInfo: RoomInfo) : UiState()
        class Error(val message: String?) : UiState()
        object Empty : UiState()

        /** An upcoming room, which cannot be entered yet. */
        object Empty2 : UiState()

        /** The room has ended for this user. */
        object Closed : UiState()

        /** The user may not enter the room, for the reason in [text]. */
        class Jaltevia(val text: String) : UiState()
        object Loading : UiState()
    }

    sealed class RoomEvent {
        /**
         * This carries the priority flag, so initializeRoomState can be called with it once the
         * password is confirmed.
         */
        class JoinRoomConfirmed(val roomInfo: RoomInfo?, val priorityCreator: Boolean) : RoomEvent()
        class JoinRoom(val roomId: String, val password: String?, val pushNotification: PushNotification?) : RoomEvent()
        object ExitRoom : RoomEvent()
        class Dismiss : RoomEvent()
        object ResetPager : RoomEvent()
        class EditRoom(val roomInfo: RoomInfo) : RoomEvent()
        object CloseDialog : RoomEvent()
        object NavigateHome : RoomEvent()
        class ShowSubtitle(val subtitle: SpannableString?) : RoomEvent()
        class ShowTitle(val title: SpannableString?) : RoomEvent()
        class ShowLink(val link: String?) : RoomEvent()
        class ShowDimensions(val titleRes: Int, val subtitleRes: Int) : RoomEvent()
        class ShowDescription(val text: SpannableStringBuilder?) : RoomEvent()
        class OpenUrl(val url: String) : RoomEvent()
        class OpenArtist(val artistId: String) : RoomEvent()
        class SelectTab(val index: Int) : RoomEvent()
        class ShowError(val message: String) : RoomEvent()
        object RefreshRoom : RoomEvent()
        class SetLoading(@JvmField val loading: Boolean) : RoomEvent()
        class ShowMessage(val text: String) : RoomEvent()

        /** The room is being recorded: the reminder shown on entering it. */
        class ShowRecordingReminder(val text: SpannableStringBuilder) : RoomEvent()
    }
}
