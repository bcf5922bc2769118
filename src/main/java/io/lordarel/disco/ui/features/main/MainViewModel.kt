package io.lordarel.disco.ui.features.main

import android.text.SpannableStringBuilder

import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.ktx.get

import app.main.NavigationAction

import io.lordarel.disco.R
import io.lordarel.disco.data.datasources.Preferences

import app.chat.PreferenceStore
import app.chat.CurrentUserRepository
import app.chat.RealtimeRepository

import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent

import room.RoomManager

import config.RemoteConfigKey
import config.RemoteConfigWrapper

import ui.base.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel(
    private val sessionRepository: PreferenceStore,
    private val currentUserRepository: CurrentUserRepository,
    private val ablyChannelManager: RealtimeRepository,
    private val remoteConfigWrapper: RemoteConfigWrapper,
    private val roomManager: RoomManager,
    private val stringProvider: ResourceProvider,
    private val logger: Logger2,
    private val featureFlags: FeatureFlagStore,
) : BaseViewModel() {

    sealed class UiState {
        object Loading : UiState()
    }

    sealed class Effect {
        object ShowLoading : Effect()
        object CloseApp : Effect()
        class Finish : Effect()
        class NavigateTo(val destination: NavigationAction) : Effect()
        object ShowRules : Effect()
        class NavigateAndClose(val destination: NavigationAction) : Effect()
        object GoBack : Effect()
        object ShowSettings : Effect()
        object Dismiss : Effect()
        class ShowConfirmDialog(
            val isOwner: Boolean,
            val onConfirm: (() -> Unit)? = null
        ) : Effect()
        class ShowTermsDialog(
            val message: SpannableStringBuilder,
            val onConfirm: () -> Unit
        ) : Effect()
        class NavigateToTitled(val destination: NavigationAction, val title: String) : Effect()
        class ShowRoomInvite(
            val hostName: String,
            val roomTitle: String,
            val actionLabel: String,
            val isPrivateCall: Boolean
        ) : Effect()
    }

    val uiState = MutableLiveData<UiState>()
    val effects = SingleLiveEvent<Effect>()
    private val eventChannel = Channel<RoomPreviewState>(capacity = Channel.BUFFERED)
    /**
     * A StateFlow always holds a value, so collectors see Hidden until a Shown preview is set.
     */
    private val scope = MutableStateFlow<RoomPreviewState>(RoomPreviewState.Hidden)

    sealed class RoomPreviewState {
        object Hidden : RoomPreviewState()
        data class Shown(
            val hostName: String,
            val roomTitle: String,
            val roomId: String
        ) : RoomPreviewState()
    }

    fun checkTermsAndNavigate(destination: NavigationAction) {
        // The stored version is an Int, so the remote Long below is narrowed to Int before the
        // comparison.
        val lastVersion = sessionRepository.preferencesHolder.get<Int>(Preferences.LastAcceptedTermsVersion)
        // The accepted terms version is older than the current one
        if (lastVersion < remoteConfigWrapper.remoteConfig[RemoteConfigKey.TERMS_AND_CONDITIONS_VERSION.value].asLong().toInt()) {
            // The destination travels with the formatted terms text, which embeds both the terms
            // and privacy URLs, instead of navigating straight away.
            effects.value = Effect.NavigateToTitled(
                destination = destination,
                title = stringProvider.getFormattedString(
                    R.string.terms_and_conditions_dialog_message,
                    remoteConfigWrapper.termsUrl(),
                    remoteConfigWrapper.privacyUrl()
                )
            )
        } else {
            // Terms already accepted at the current version or newer, so no prompt is shown.
            effects.value = Effect.NavigateAndClose(destination)
        }
    }

    fun openRoom(roomId: String) {
        val currentRoomId = roomManager.currentRoom?.id
        // Only a different active room needs confirmation; with no current room, or the same room
        // id, navigation happens at once.
        if (currentRoomId != null && currentRoomId != roomId) {
            // isOwner is read when the dialog is emitted, not when the user confirms, and
            // navigation waits in onConfirm so the current room is left only after agreement.
            effects.value = Effect.ShowConfirmDialog(
                isOwner = roomManager.isOwner(),
                onConfirm = { navigateToRoomDirect(roomId) }
            )
            return
        }
        navigateToRoomDirect(roomId)
    }

    /**
     * Skips the active-room check; openRoom calls it directly or from the confirm callback.
     */
    fun navigateToRoomDirect(roomId: String) {
        effects.value = Effect.NavigateTo(
            NavigationAction.OpenRoomAction(roomId)
        )
    }
}
