/*
 * Drives the main screen by turning user actions and room changes into one-shot Effect values
 * posted on effects, which the screen reacts to. Navigation first compares the locally accepted
 * terms version with the remote-config one, and opening a room asks for confirmation when a
 * different room is already current. initialize() starts long-lived coroutines in viewModelScope,
 * most of them helpers that receive the whole view model, so its public fields are what they share
 * with it. It also collects roomManager.currentRoom and posts a room invite whenever the current
 * room's id changes.
 */
package io.lordarel.disco.ui.features.main

import android.text.SpannableStringBuilder

import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.ktx.get

import app.main.CheckBannedCoroutine
import app.main.InitializeCoroutine
import app.main.InitializeStateCollector
import app.main.LeaveRoomListener
import app.main.NavigationAction
import app.main.OnMinimizeRoomCoroutine
import app.main.ToggleMinimizedRoomCoroutine
import app.main.UserBannedListener
import androidx.lifecycle.viewModelScope
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import io.lordarel.disco.R
import io.lordarel.disco.data.datasources.Preferences

import app.chat.PreferenceStore
import app.chat.CurrentUserRepository
import app.chat.RealtimeRepository

import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent

import app.room.flows.RoomManager

import config.RemoteConfigKey
import config.RemoteConfigWrapper

import ui.base.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel(
    @JvmField val sessionRepository: PreferenceStore,
    val currentUserRepository: CurrentUserRepository,
    val ablyChannelManager: RealtimeRepository,
    @JvmField val remoteConfigWrapper: RemoteConfigWrapper,
    @JvmField val roomManager: RoomManager,
    @JvmField val stringProvider: ResourceProvider,
    val logger: Logger2,
    val featureFlags: FeatureFlagStore,
) : BaseViewModel() {

    /**
     * Loading is the only state declared here.
     */
    sealed class UiState {
        object Loading : UiState()
    }

    /**
     * Every outcome the screen must act on goes through effects as one of these cases.
     */
    sealed class Effect {
        object ShowLoading : Effect()
        object CloseApp : Effect()
        class Finish(val message: String) : Effect()
        class NavigateTo(val destination: NavigationAction) : Effect()
        object ShowRules : Effect()
        class NavigateAndClose(val destination: NavigationAction) : Effect()
        object GoBack : Effect()
        object ShowSettings : Effect()
        object Dismiss : Effect()
        class ShowConfirmDialog(
            val isRoomCreator: Boolean,
            @JvmField val onConfirm: (() -> Unit)? = null
        ) : Effect()
        class ShowTermsDialog(
            val message: SpannableStringBuilder,
            @JvmField val onConfirm: (() -> Unit)?
        ) : Effect()
        class NavigateToTitled(@JvmField val destination: NavigationAction, val title: String) : Effect()
        class ShowRoomInvite(
            val roomId: String,
            val title: String,
            val subtitle: String,
            val isCreator: Boolean
        ) : Effect()
    }

    val uiState = MutableLiveData<UiState>()
    @JvmField val effects = SingleLiveEvent<Effect>()
    /**
     * BUFFERED gives the channel the default buffer size, so senders suspend only once that buffer
     * is full.
     */
    val eventChannel = Channel<Boolean>(capacity = Channel.BUFFERED)
    /**
     * Starts Hidden, so no minimized-room preview shows until something sets Shown.
     */
    val scope = MutableStateFlow<RoomPreviewState>(RoomPreviewState.Hidden)

    sealed class RoomPreviewState {
        object Hidden : RoomPreviewState()
        data class Shown(
            val hostName: String,
            val roomTitle: String,
            val roomId: String
        ) : RoomPreviewState()
    }

    fun checkTermsAndNavigate(destination: NavigationAction) {
        val lastVersion = sessionRepository.prefs.get<Int>(Preferences.LastAcceptedTermsVersion)
        // The accepted terms version is older than the current one
        if (lastVersion < remoteConfigWrapper.remoteConfig[RemoteConfigKey.TERMS_AND_CONDITIONS_VERSION.value].asLong().toInt()) {
            effects.value = Effect.NavigateToTitled(
                destination = destination,
                title = stringProvider.getFormattedString(
                    R.string.terms_and_conditions_dialog_message,
                    remoteConfigWrapper.termsUrl(),
                    remoteConfigWrapper.privacyUrl()
                )
            )
        } else {
            effects.value = Effect.NavigateAndClose(destination)
        }
    }

    fun openRoom(roomId: String) {
        val currentRoomId = roomManager.getCurrentRoom()?.id
        // A null current room, or reopening the same id, navigates straight away. While in room
        // "a", opening "b" shows the dialog instead, and the lambda keeps "b" so that confirming
        // navigates later.
        if (currentRoomId != null && currentRoomId != roomId) {
            effects.value = Effect.ShowConfirmDialog(
                isRoomCreator = roomManager.isOwner(),
                onConfirm = { navigateToRoomDirect(roomId) }
            )
            return
        }
        navigateToRoomDirect(roomId)
    }

    fun navigateToRoomDirect(roomId: String) {
        effects.value = Effect.NavigateTo(
            NavigationAction.OpenRoomAction(roomId)
        )
    }

    private var initialized = false

    /**
     * Starts the screen's long-running work: the first user fetch, the ban listener, the review
     * prompt after a room is left, the minimized-room preview and the room media controls.
     */
    fun initialize() {
        // Once per view model: a recreated activity finds these already running.
        if (initialized) return
        // The flag is set before any launch, so a second call during start-up cannot start
        // duplicate collectors.
        initialized = true
        viewModelScope.launch { InitializeCoroutine(this@MainViewModel).run() }
        viewModelScope.launch { UserBannedListener(this@MainViewModel)() }
        viewModelScope.launch { LeaveRoomListener(this@MainViewModel)() }
        viewModelScope.launch { InitializeStateCollector(this@MainViewModel)() }
        viewModelScope.launch {
            // Nulls are dropped before de-duplication. Title-only updates to the same room never
            // re-post, and leaving room "a" and rejoining "a" does not show a second invite,
            // because the null in between never reaches distinctUntilChangedBy. The isCreator
            // field receives isOnStage().
            roomManager.currentRoom.filterNotNull().distinctUntilChangedBy { it.id }.collect { room ->
                effects.value = Effect.ShowRoomInvite(room.id, room.title, room.subtitle, roomManager.isOnStage())
            }
        }
    }

    /** Checks again, on every return to the screen, whether the user has been banned. */
    fun refresh() {
        // Each call launches a new check without cancelling earlier ones, so rapid returns can run
        // several at once.
        viewModelScope.launch { CheckBannedCoroutine(this@MainViewModel).run() }
    }

    fun onMiniPlayerCloseIconClicked() {
        // No onConfirm is passed, so what confirming does is left to the screen handling the
        // dialog.
        effects.value = Effect.ShowConfirmDialog(isRoomCreator = roomManager.isOwner())
    }

    /** Opens the create-room screen, for the given scheduled room or for a new one. */
    fun openUpcomingRoom(upcomingRoom: RoomDomain.UpcomingRoom?) {
        effects.value = Effect.NavigateTo(NavigationAction.UpcomingRoomAction(upcomingRoom))
    }

    /** The room screen went home with the room still joined, so the minimized-room preview shows. */
    fun minimizeRoom() {
        // The work runs in a helper coroutine that is handed the whole view model.
        viewModelScope.launch { OnMinimizeRoomCoroutine(this@MainViewModel)() }
    }

    /** The room screen is showing, so the minimized-room preview is hidden. */
    fun toggleMinimizedRoom() {
        viewModelScope.launch { ToggleMinimizedRoomCoroutine(this@MainViewModel)() }
    }
}
