/*
 * Keeps the create-room form as InternalData in DiscoViewModel and maps each version to a
 * RoomFormState through toViewState. createInitialId seeds the data from the scheduled-room
 * argument, the stored recording email and the feature flags. init then starts the music-streaming
 * coroutine and loads the user. onCreateRoomClick first checks the microphone permission and
 * loadingFlag. It then creates a room, warms one up or takes one live, depending on scheduledRoom
 * and its start date. One-off events reach the fragment through uiEvents.
 */
package io.lordarel.disco.ui.features.createroom

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chat.CreateRoomRepository
import app.chat.CurrentUserRepository
import app.chat.PreferenceStore
import app.coroutines.createroom.CreateRoomCoroutine
import app.coroutines.createroom.InternalData
import app.coroutines.createroom.MusicStreamingCoroutine
import app.coroutines.createroom.MusicStreamingSectionState
import app.coroutines.createroom.OrbitInfo
import app.coroutines.createroom.PrimaryActionButtonState
import app.coroutines.createroom.RecordingRemainderCoroutine
import app.coroutines.createroom.RecordingSectionState
import app.coroutines.createroom.RoomFormState
import app.coroutines.createroom.RoomType2
import app.coroutines.createroom.SelectChannelCoroutine
import app.coroutines.createroom.makeRoomLiveCoroutine
import app.coroutines.createroom.makeRoomWarmUpCoroutine
import app.form.validation.FieldState
import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.ResourceProvider
import app.share.ShareLinkBuilder
import io.lordarel.disco.R
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.constants.RoomType
import io.lordarel.disco.data.datasources.Preferences
import io.lordarel.disco.data.models.domain.RoomDomain
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ui.base.DiscoViewModel

/**
 * State of the create-room form. Opened with an "upcomingRoom" argument it starts that scheduled
 * room (as a warm-up before its start date, live from then on); without one it creates a new room.
 */
class CreateRoomViewModel(
    val createRoomRepository: CreateRoomRepository,
    val currentUserRepository: CurrentUserRepository,
    val preferenceStore: PreferenceStore,
    val analyticsManager: ShareLinkBuilder,
    val resourceProvider: ResourceProvider,
    val featureFlags: FeatureFlagStore,
    val logger: Logger2,
    savedStateHandle: SavedStateHandle,
) : DiscoViewModel<InternalData, RoomFormState>() {

    /**
     * These are handled in CreateRoomFragment.handleEvent; only ShowError, ShowUpcomingRoom and
     * ShowRoomInfo carry data.
     */
    sealed class UiEvent {
        object ShowLoading : UiEvent()
        object NavigateBack : UiEvent()
        object ShowRoomCreated : UiEvent()
        object RequestMicrophonePermission : UiEvent()
        class ShowError(val message: String) : UiEvent()
        class ShowUpcomingRoom(val room: RoomDomain) : UiEvent()
        class ShowRoomInfo(val message: SpannableStringBuilder, @JvmField val room: RoomDomain) : UiEvent()
    }

    /**
     * Read once. Null means a new room; a room here decides editability, the button title and the
     * action taken.
     */
    val scheduledRoom: RoomDomain.UpcomingRoom? = savedStateHandle.get<RoomDomain.UpcomingRoom>("upcomingRoom")

    /**
     * trySend never suspends; if the buffer is full, the event is not delivered.
     */
    val uiEvents = Channel<UiEvent>(Channel.BUFFERED)

    /** Set while a create, warm-up or go-live request is under way, so a second tap starts none. */
    @JvmField val loadingFlag = AtomicBoolean(false)

    init {
        // This is launched before refresh, and both run in viewModelScope, so both stop when the
        // view model is cleared.
        viewModelScope.launch { MusicStreamingCoroutine(this@CreateRoomViewModel)() }
        refresh()
    }

    /**
     * With no room the title is create_this_room. A start date after now picks warm-up, and a
     * start now or in the past picks go-live. For example, a room starting in an hour gets
     * create_room_start_warm_up. onCreateRoomClick picks its action by the same test.
     */
    override fun createInitialId(): InternalData {
        val room = scheduledRoom
        val title = resourceProvider.getString(
            when {
                room == null -> R.string.create_this_room
                room.startDate.after(Date()) -> R.string.create_room_start_warm_up
                else -> R.string.create_room_go_live
            }
        )
        // The arguments are positional and must follow InternalData's constructor order. A new
        // room defaults to chat on, music off and no orbit. The recording email comes from shared
        // preferences, with "" when none is stored.
        return InternalData(
            room?.let { OrbitInfo(it.orbitId, it.orbitTitle) },
            room?.isRecording ?: false,
            preferenceStore.prefs.sharedPreferences.getString(Preferences.CreateRoomRecordingEmail.prefKey, ""),
            title,
            false,
            null,
            FieldState(room?.title ?: "", 0, null, 61),
            FieldState(room?.subtitle ?: "", 0, null, 61),
            room?.allowChat ?: true,
            featureFlags.isEnabled(FeatureFlag.MUSIC_STREAMING_TOGGLE),
            featureFlags.isEnabled(FeatureFlag.HIDE_MUSIC_STREAMING_OPTION),
            room?.hasMusic ?: false,
            room?.password,
            room?.hostUris,
            false,
            RoomType.STANDARD,
            false
        )
    }

    /**
     * A scheduled room can always submit. A new room needs a non-blank title and an orbit, so "  "
     * with an orbit is false and "Jazz" without one is also false. While loading, the save button
     * and both toggles are off. The music option shows only with the toggle flag on and the hide
     * flag off.
     */
    override fun toViewState(id: InternalData): RoomFormState {
        val room = scheduledRoom
        val isEditable = room == null
        val canSubmit = !isEditable || (id.titleFieldState.text.isNotBlank() && id.selectedOrbitInfo != null)
        return RoomFormState.RoomFormContent(
            id.titleFieldState,
            id.subtitleFieldState,
            id.password,
            id.password.isNullOrEmpty(),
            RecordingSectionState(id.isRecordingEnabled, !id.primaryActionButtonIsLoading, id.recordingEmailInput, id.showInvalidEmailMessage),
            MusicStreamingSectionState(
                id.musicStreamingFeatureFlagEnabled && !id.hideMusicStreamingOptionEnabled,
                id.musicStreamingEnabled,
                !id.primaryActionButtonIsLoading,
                resourceProvider.getString(R.string.create_room_music_streaming)
            ),
            PrimaryActionButtonState(canSubmit, id.primaryActionButtonTitle, id.primaryActionButtonIsLoading),
            canSubmit && !id.primaryActionButtonIsLoading,
            id.selectedOrbitInfo?.orbitName,
            id.primaryActionButtonIsLoading,
            isEditable,
            if (room == null) RoomType2.RoomTypeNone.INSTANCE
            else RoomType2.RoomTypeOrbit(room.id, room.title, room.subtitle, room.orbitId)
        )
    }

    /** Loads the signed-in user into the form; run on start and again after an error dialog. */
    fun refresh() {
        // Reads the cached user in a coroutine and writes it into the internal data through
        // updateInternalData.
        viewModelScope.launch {
            val user = currentUserRepository.cachedUserDomain()
            updateInternalData {
                InternalData.`copy$default`(this, null, false, null, null, false, user, null, null, false, false, null, null, false, null, 131039)
            }
        }
    }

    fun selectNewChannel() {
        // Runs SelectChannelCoroutine with this view model in viewModelScope.
        viewModelScope.launch { SelectChannelCoroutine(this@CreateRoomViewModel)() }
    }

    fun onCreateRoomClick(hasMicrophonePermission: Boolean) {
        // Without the permission only the request event is sent, and loadingFlag stays clear, so
        // the retry after a grant can start.
        if (!hasMicrophonePermission) {
            uiEvents.trySend(UiEvent.RequestMicrophonePermission)
            return
        }
        // A second tap while a request is under way finds the flag set and returns.
        if (!loadingFlag.compareAndSet(false, true)) return
        val room = scheduledRoom
        viewModelScope.launch {
            when {
                room == null -> CreateRoomCoroutine(this@CreateRoomViewModel, currentId.titleFieldState.text)()
                room.startDate.after(Date()) -> makeRoomWarmUpCoroutine(room.id)
                else -> makeRoomLiveCoroutine(room.id)
            }
            // The flag clears after the chosen branch returns, which lets the next tap through.
            loadingFlag.set(false)
        }
    }

    /** Before a recorded room opens, the user is told that the stage is recorded. */
    fun onRoomReady(room: RoomDomain) {
        // The three reminder strings are joined, with the middle one in bold. The text goes with
        // the room to RecordingRemainderCoroutine.
        val message = SpannableStringBuilder()
            .append(resourceProvider.getString(R.string.recording_remainder_dialog_message))
            .inSpans(StyleSpan(Typeface.BOLD)) { append(resourceProvider.getString(R.string.recording_remainder_dialog_message_bold)) }
            .append(resourceProvider.getString(R.string.recording_remainder_dialog_message_end_part))
        viewModelScope.launch { RecordingRemainderCoroutine(this@CreateRoomViewModel, message, room)() }
    }

    companion object {
        /**
         * JvmStatic lets Java callers read currentId as a static method.
         */
        @JvmStatic
        fun internalState(model: CreateRoomViewModel): InternalData = model.currentId
    }
}
