package io.lordarel.disco.ui.features.room.stage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.chat.ChatRepository
import app.chat.PreferenceStore
import app.chat.RealtimeRepository
import app.room.flows.RoomManager
import app.room.flows.RoomPlaybackState
import app.room.flows.TrackManager
import app.room.model.StageUser
import app.room.stage.ButtonLayoutState
import app.room.stage.DiscussionMessageCollector
import app.room.stage.HeaderState
import app.room.stage.HeaderTitleState
import app.room.stage.ListenForRequestDeniedMessage
import app.room.stage.ListenForRequestToSpeak
import app.room.stage.ListenToSpeakerChanges
import app.room.stage.ListenerChangesCollector
import app.room.stage.MicButtonState
import app.room.stage.MusicQueueState
import app.room.stage.MuteChangesListener
import app.room.stage.OnStopSpeakingCoroutine
import app.room.stage.OrbitChangedCollector
import app.room.stage.PinnedMessageCollector
import app.room.stage.PinnedState
import app.room.stage.RefreshTimerCollector
import app.room.stage.RequestAcceptedListener
import app.room.stage.RequestButtonState
import app.room.stage.RoomInfoUpdatesCollector
import app.room.stage.RoomLeaveCollector
import app.room.stage.RoomStateData
import app.room.stage.copy
import app.room.stage.SeeMoreVisibilitySync
import app.room.stage.SetStageInfoUpdate
import app.room.stage.ShopButtonVisibilityTask
import app.room.stage.ShopTooltipUpdate
import app.room.stage.onRequestSpeakersButtonClicked
import app.room.stage.SpeakerMessageListener
import app.room.stage.StageEvent
import app.room.stage.StageFullNotifier
import app.room.stage.StageMapper
import app.room.stage.StageUiState
import app.room.stage.TemporaryListenerTimer
import app.room.stage.UpdateGoLiveButtonState
import app.room.stage.GoLiveButtonJob
import app.room.stage.PlayPauseToggleCoroutine
import app.room.stage.SendInviteSpeakReplyAsListener
import app.room.stage.UpdateSpeakerRequestCount
import app.room.stage.UserCountCollector
import app.room.stage.listenForErrorMessage
import app.room.stage.listenForInviteToSpeakMessage
import app.room.stage.listenForRemovedFromSpeaker
import app.room.stage.listenForTrackStateChanges
import app.room.stage.listenForUsersListMessage
import app.room.stage.listenToRoleChanges
import app.room.stage.requestToSpeak
import app.discussion.DiscussionItem
import app.seemore.SeeMoreAdapter
import app.welnonia.SpeakerAdapter
import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.Resource
import app.share.ResourceProvider
import app.share.ShareLinkBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.RemoteConfigWrapper
import dratarex.DrataRexAdapter
import io.lordarel.disco.R
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.data.models.domain.TrackStateDomain
import io.lordarel.disco.network.socket.receive.ChatClientInviteSpeakMessage
import io.lordarel.disco.network.socket.receive.ChatClientWarmupWentLiveMessage
import io.lordarel.disco.ui.components.LockerRoomTooltip
import io.lordarel.disco.utils.PushNotification
import app.datasource.updateHostOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listeners.ListenerAdapter
import listeners.ListenerItem
import stage.footer.FooterAdapter

/**
 * The stage of one room: who speaks, who listens, the host's music queue, the latest chat message
 * and the buttons of the current user's role. Every socket and room-manager stream is collected by
 * a helper in app.room.stage that writes into [RoomStateData] through [updateInternalData]; each
 * change is mapped to a [StageUiState] for the fragment. One-off effects (dialogs, banners,
 * screens) go through [viewCommandChannel].
 *
 * The room id and the push notification that opened the room come from the fragment's arguments
 * (StageFragment.newInstance); the room container has already checked the room's password.
 */
class StageViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val roomManager: RoomManager,
    val stageMapper: StageMapper,
    val chatRepository: ChatRepository,
    val trackManager: TrackManager,
    val ablyChannelManager: RealtimeRepository,
    @JvmField val sessionRepository: PreferenceStore,
    val remoteConfigWrapper: RemoteConfigWrapper,
    @JvmField val stringProvider: ResourceProvider,
    @JvmField val branchManager: ShareLinkBuilder,
    val analyticsManager: AnalyticsTracker,
    val featureFlags: FeatureFlagStore,
    val firebaseCrashlytics: FirebaseCrashlytics,
    val logger: Logger2,
) : ViewModel(),
    ListenerAdapter.Callbacks,
    SpeakerAdapter.Handler,
    DrataRexAdapter.DrataRexHandler,
    SeeMoreAdapter.SeeMoreHandler,
    FooterAdapter.FooterHandler,
    LockerRoomTooltip.LockerRoomTooltipListener {

    @JvmField
    val roomId: String = savedStateHandle.get<String>("ARG_ROOM_ID")!!
    val pushNotification: PushNotification? = savedStateHandle.get<PushNotification>("ARG_PUSH_NOTIFICATION")
    /** The password the room container took for a protected room; the join request carries it. */
    val password: String? = savedStateHandle.get<String>("ARG_ROOM_PASSWORD")

    /** Effects for the fragment; each is handled once (the fragment reads it with receiveAsFlow). */
    val viewCommandChannel = Channel<StageEvent>(Channel.BUFFERED)

    /** Emitting here makes the music collector fetch the track and queue again. */
    val commandChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** What the pending microphone-permission request was for. */
    var speakState: SpeakState? = null
        set(value) {
            field = value
            if (value is SpeakState.InviteState) inviteViewCommand = value.request
        }

    /** The invite whose answer waits for the microphone permission. */
    var inviteViewCommand: StageEvent = StageEvent.Idle
        private set

    var usersRefreshJob: Job? = null
    var pendingJob: Job? = null

    /** Shown once per room: the helper under a newly pinned message. */
    @JvmField
    val tooltipSettings = TooltipSettings()

    private val internalData = MutableStateFlow(
        RoomStateData(
            Resource.Loading.INSTANCE as Resource<RoomDomain>,
            null,
            RoomPlaybackState.Listener.INSTANCE,
            "",
            false,
            null,
            false,
            false,
            false,
            false,
            true,
            !featureFlags.isEnabled(FeatureFlag.HIDE_MUSIC_STREAMING_OPTION),
            featureFlags.isEnabled(FeatureFlag.PINNED_COMMENTS),
            Resource.Loading.INSTANCE as Resource<TrackStateDomain>,
            emptyList(),
            emptyList<ListenerItem>(),
            0,
            false,
            null,
            null,
            false,
            false,
            null,
            false,
        )
    )

    /** The current internal data; the helpers read their fields here. */
    val currentId: RoomStateData get() = internalData.value
    val roomState: RoomStateData get() = internalData.value
    @get:JvmName("currentUserIdValue")
    val currentUserId: String get() = getCurrentUserId()

    val uiState: StateFlow<StageUiState> = internalData
        .map { toUiState(it) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, StageUiState.Loading)

    init {
        viewModelScope.launch {
            roomManager.joinRoom(roomId, password = password)
                .catch { StageErrorCollector(this@StageViewModel).emit(it) }
                .collect(StageRoomInfoCollector(this@StageViewModel))
        }
        launchCollector { listenToRoleChanges() }
        launchCollector { listenForErrorMessage() }
        launchCollector { listenForRemovedFromSpeaker() }
        launchCollector { listenForTrackStateChanges() }
        launchCollector { listenForInviteToSpeakMessage() }
        launchCollector { listenForUsersListMessage() }
        launchCollector { ListenForRequestDeniedMessage(this)() }
        launchCollector { ListenForRequestToSpeak(this)() }
        launchCollector { ListenToSpeakerChanges(this)() }
        launchCollector { ListenerChangesCollector(this).collect() }
        launchCollector { MuteChangesListener(this).listen() }
        launchCollector { OrbitChangedCollector(this).collect() }
        launchCollector { PinnedMessageCollector(this).collect() }
        launchCollector { RoomInfoUpdatesCollector(this).collect() }
        launchCollector { RoomLeaveCollector(this).collect() }
        launchCollector { RequestAcceptedListener(this).listen() }
        launchCollector { SeeMoreVisibilitySync(this).sync() }
        launchCollector { SpeakerMessageListener(this).listen() }
        launchCollector { UserCountCollector(this).collect() }
        launchCollector { DiscussionMessageCollector(this).collect() }
        launchCollector { ShopButtonVisibilityTask(this).run() }
        viewModelScope.launch { TemporaryListenerTimer(this@StageViewModel).run(this) }
        // A warm-up gone live is fetched again, so the stage follows the room's new type.
        launchCollector {
            ablyChannelManager.publicRoomEventsFlow.filterIsInstance<ChatClientWarmupWentLiveMessage>()
                .collect { roomManager.getRoomById(roomId).catch { logger.log("StageViewModel: $it") }.collect() }
        }
    }

    private fun launchCollector(block: suspend StageViewModel.() -> Unit) {
        viewModelScope.launch { block() }
    }

    fun getCurrentUserId(): String = sessionRepository.userId

    /**
     * Replaces the internal data by [transform] of it. The Java updates are raw Function1s, so the
     * result is typed here.
     */
    fun updateInternalData(transform: RoomStateData.() -> Any?) {
        internalData.update { it.transform() as RoomStateData }
    }

    fun updateId(transform: RoomStateData.() -> Any?) = updateInternalData(transform)

    /** Emits the given field of the internal data each time it changes. */
    fun <T> fieldChanges(field: RoomStateData.() -> T): Flow<T> =
        internalData.map { it.field() }.distinctUntilChanged()

    fun isMusicEnabled(): Boolean =
        currentId.isMusicRoomFeatureFlagEnabled && currentId.roomInfo?.hasMusic == true

    fun updateStageInfo(messages: List<DiscussionItem>): RoomStateData =
        SetStageInfoUpdate(messages.lastOrNull()).invoke(currentId)

    /** Shows or hides the shop tooltip once the delay has passed. */
    suspend fun setFlagAfterDelay(visible: Boolean, delayMillis: Long) {
        delay(delayMillis)
        updateInternalData(ShopTooltipUpdate(visible))
    }

    /** An invite to speak, from the socket or from the push notification that opened the room. */
    suspend fun handleInviteToSpeak(inviteToSpeak: ChatClientInviteSpeakMessage?, pushNotification: PushNotification?) {
        val inviterUserId = inviteToSpeak?.inviterUserId ?: currentId.roomInfo?.ownerId ?: return
        val inviter = (currentId.speakers + stageMapper.listeners.value).find { it.uid == inviterUserId }
        updateInternalData { copy(inviterUserId = inviterUserId, hasBeenInvited = true) }
        // An inviter in the room gets the banner that answers the invite: decline or accept.
        if (inviter != null && pushNotification == null) return viewCommandChannel.send(StageEvent.StageUserAdded(inviter))
        viewCommandChannel.send(
            StageEvent.InviteReceived(
                inviterUserId,
                inviter?.fullName ?: (pushNotification as? PushNotification.InviteToSpeak)?.inviterName,
                inviter?.profilePictureUrl,
            )
        )
    }

    /** A listener asked to speak: the request count grows and the host gets a banner to accept. */
    suspend fun handleRequestToSpeak(user: StageUser) {
        updateInternalData(UpdateSpeakerRequestCount((currentId.speakerRequestCount ?: 0) + 1))
        if (roomManager.isOwner() && !sessionRepository.shouldMuteRequestsToSpeak) {
            viewCommandChannel.send(StageEvent.SpeakRequestReceived(user))
        }
    }

    /** The host answers a request to speak: an accepted listener is invited to the stage. */
    fun onSpeakRequestAnswered(user: StageUser, accepted: Boolean) {
        updateInternalData(UpdateSpeakerRequestCount(maxOf((currentId.speakerRequestCount ?: 0) - 1, 0)))
        if (!accepted) return
        viewModelScope.launch {
            chatRepository.inviteToSpeak(roomId, user.uid)
                .catch { StageInviteErrorHandler(this@StageViewModel).emit(it) }
                .collect()
        }
    }

    fun onRequestToSpeakClicked(hasMicrophonePermission: Boolean) {
        viewModelScope.launch {
            if (!hasMicrophonePermission) {
                speakState = SpeakState.Idle
                viewCommandChannel.send(StageEvent.Muted)
            } else if (roomManager.isStageFull()) {
                StageFullNotifier(this@StageViewModel).notifyStageFull()
            } else {
                requestToSpeak()
            }
        }
    }

    /**
     * Asks for the users of the room again; [userInitiated] shows the refresh spinner. The list
     * comes back on the room's channel, which cancels [usersRefreshJob]; if it does not come in
     * time, the refresh timer reports the timeout.
     */
    fun refreshUsersList(userInitiated: Boolean) {
        usersRefreshJob?.cancel()
        updateInternalData { copy(usersRefreshing = userInitiated) }
        viewModelScope.launch(block = StageUsersListLoader(this))
        usersRefreshJob = viewModelScope.launch { RefreshTimerCollector(this@StageViewModel).collect(this) }
    }

    fun onStageResumed(hasMicrophonePermission: Boolean) = updateGoLiveButtonState(hasMicrophonePermission)

    /** The microphone tooltip shows for a speaker or host without the permission. */
    fun updateGoLiveButtonState(hasMicrophonePermission: Boolean) =
        updateInternalData(UpdateGoLiveButtonState(hasMicrophonePermission, this))

    fun onSpeakerBlockClicked() {
        val ownerId = currentId.roomInfo?.ownerId ?: return
        sendCommand(StageEvent.UserSelected(ownerId))
    }

    fun onSpeakerBlockButtonClicked() = onRequestSpeakersClicked()

    /** The room controls sheet for the current user. */
    fun onPreferencesClicked() = sendCommand(StageEvent.UserSelected(getCurrentUserId()))

    fun onMyPreferencesClicked() = onPreferencesClicked()

    fun onShareClicked() {
        val title = currentId.roomInfo?.title ?: ""
        val link = branchManager.createRoomLink(roomId, title, getCurrentUserId(), "RoomShare")
        sendCommand(StageEvent.InfoShown(stringProvider.getString(R.string.room_share_message_format, title, link)))
    }

    fun onListenerShareButtonClicked() = onShareClicked()

    fun onInviteToRoomClicked() = sendCommand(StageEvent.InviteFollowers)

    fun onSuggestOnStageClicked() = onInviteToRoomClicked()

    fun onSoftMuteClicked() = toggleMuteMyself()

    fun onMuteClicked() = toggleMuteMyself()

    fun onMuteMyselfToggleButtonClicked() = toggleMuteMyself()

    fun toggleMuteMyself() {
        roomManager.updateMuteState(getCurrentUserId(), !currentId.isMuted)
        updateInternalData(StageStateReset)
    }

    /** Leaves the stage and goes back to the audience. */
    fun onAudienceClicked() = onStopSpeakingButtonClicked()

    fun onStopSpeakingButtonClicked() {
        viewModelScope.launch(block = OnStopSpeakingCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Switches the audio between the loudspeaker and the earpiece or headphones. */
    fun onHeadphonesClicked() {
        roomManager.speakerModeEnabled.value = !roomManager.speakerModeEnabled.value
    }

    fun onNotificationsClicked() = onRequestSpeakersClicked()

    /** Asks to speak; the fragment checks the microphone permission first. */
    fun onAskMenuClicked() {
        speakState = SpeakState.Idle
        sendCommand(StageEvent.Muted)
    }

    /** In the warm-up lobby the hosts join the talk with their microphone on. */
    fun onJoinAudioClicked() {
        logger.log("StageViewModel: join warm-up audio")
        roomManager.updateMuteState(getCurrentUserId(), false)
    }

    /** The app streams audio only, so joining with video joins the audio. */
    fun onJoinAudioAndVideoClicked() = onJoinAudioClicked()

    /** The requests to speak; the command tells whether the user is speaking already. */
    fun onRequestSpeakersClicked() {
        viewModelScope.launch { onRequestSpeakersButtonClicked() }
    }

    /** Hands the room over to [userId]. */
    fun makeHost(userId: String) {
        viewModelScope.launch {
            chatRepository.api.updateHostOwner(roomId, userId)
                .flowOn(Dispatchers.IO)
                .catch { StageInviteErrorHandler(this@StageViewModel).emit(it) }
                .collect { roomManager.transferOwnership(userId) }
        }
    }

    fun onUserProfileClicked() {
        val inviterUserId = currentId.inviterUserId ?: return
        sendCommand(StageEvent.UserSelected(inviterUserId))
    }

    /** The host takes the warm-up room live, after the countdown. */
    fun onGoLiveClicked() {
        viewModelScope.launch { GoLiveButtonJob(this@StageViewModel).sendRoomJoined() }
    }

    fun onMusicQueueClicked() = sendCommand(StageEvent.ShowMusicQueue)

    fun onPlayPauseClicked() {
        viewModelScope.launch { PlayPauseToggleCoroutine(this@StageViewModel).invoke(this) }
    }

    /** Answers an invite to speak from [inviterUserId]. */
    fun respondToSpeakerInvite(inviterUserId: String, accepted: Boolean) {
        viewModelScope.launch { SendInviteSpeakReplyAsListener(this@StageViewModel, inviterUserId, accepted)() }
    }

    override fun onActionClicked() = sendCommand(StageEvent.ShowAllListeners)

    override fun onStageUserClicked(p0: StageUser) = sendCommand(StageEvent.UserSelected(p0.uid))

    override fun onSpeakerClicked(stageUser: StageUser) = onStageUserClicked(stageUser)

    override fun onSeeMoreClick() = sendCommand(StageEvent.ShowAllListeners)

    override fun onReportRoomClick() = sendCommand(StageEvent.Reported(roomId))

    override fun onTooltipTap() = updateInternalData { copy(micPermissionTooltipVisible = false) }

    private fun sendCommand(command: StageEvent) {
        viewModelScope.launch { viewCommandChannel.send(command) }
    }

    /** The stage user with this id, among the speakers and the listeners. */
    fun findStageUser(userId: String): StageUser? =
        currentId.speakers.find { it.uid == userId }
            ?: currentId.listeners.filterIsInstance<ListenerItem.AccountUser>().map { it.stageUser }.find { it.uid == userId }

    private fun toUiState(data: RoomStateData): StageUiState {
        val room = data.room
        if (room is Resource.Failure) return StageUiState.Error(room.exception?.localizedMessage)
        if (room !is Resource.Success<*>) return StageUiState.Loading
        val roomDomain = room.data as RoomDomain
        val roomInfo = data.roomInfo ?: roomDomain.roomInfo
        val isHost = data.userRole is RoomPlaybackState.Host
        val header = HeaderState(
            HeaderTitleState(roomInfo.title, isHost),
            roomInfo.subtitle,
            roomInfo.orbitTitle ?: "",
            roomInfo.isRecording,
            data.recordingTimeString,
            roomInfo.isLiveOnSpotify,
            !isHost,
            isHost,
        )
        val micButton = if (data.isMuted) MicButtonState.UnmuteState.instance else MicButtonState.MuteState.instance
        return when (roomDomain) {
            is RoomDomain.WarmUpRoom -> StageUiState.Warmup(
                data.userRole,
                header,
                data.usersRefreshing,
                data.speakers,
                ButtonLayoutState.WarmupButtonLayoutStates(micButton),
                isHost,
            )
            is RoomDomain.LiveRoom -> StageUiState.Live(
                data.userRole,
                header,
                data.usersRefreshing,
                musicQueueState(data, isHost),
                data.speakers,
                data.listeners,
                data.totalUserCountTag,
                data.isSeeMoreButtonVisible,
                when (data.userRole) {
                    is RoomPlaybackState.Host -> ButtonLayoutState.HostButtonLayoutState(true, micButton, RequestButtonState(data.speakerRequestCount))
                    is RoomPlaybackState.Speaker -> ButtonLayoutState.SpeakerButtonLayoutState(true, true, micButton)
                    else -> ButtonLayoutState.ListenerButtonLayoutState(roomInfo.hasOfferingsEnabled || roomManager.isShopButtonForced, true, true)
                },
                data.micPermissionTooltipVisible,
                data.shouldShowSpeakerMutedMicAlert,
                data.latestDiscussionMessage,
                roomInfo.allowChat,
                pinnedState(data),
                pinnedState(data) is PinnedState.Shown && !data.hasPinnedMessageTooltipBeenShown,
                data.isShopButtonTooltipVisible,
            )
            else -> StageUiState.Idle
        }
    }

    private fun pinnedState(data: RoomStateData): PinnedState {
        val pinned = data.pinnedMessage
        return if (data.isPinnedCommentFeatureFlagEnabled && pinned != null && pinned.isPinned) {
            PinnedState.Shown(pinned)
        } else {
            PinnedState.Hidden.instance
        }
    }

    private fun musicQueueState(data: RoomStateData, isHost: Boolean): MusicQueueState {
        if (!data.isMusicRoomFeatureFlagEnabled || data.roomInfo?.hasMusic != true) return MusicQueueState.MusicQueueEmpty
        return when (val playback = data.playerTrackStateDomain) {
            is Resource.Failure -> MusicQueueState.MusicQueueError
            is Resource.Success<*> -> {
                val trackState = playback.data as TrackStateDomain
                val track = trackState.track
                if (track == null) {
                    MusicQueueState.MusicQueueActive.MusicQueueNoMusic
                } else {
                    MusicQueueState.MusicQueueActive.MusicQueueWithMusic(
                        shouldShowCardTop = isHost,
                        artworkUrl = track.imageUrl,
                        trackName = track.songName,
                        albumName = track.artistName,
                        totalTrackProgressMs = track.durationMillis,
                        trackProgressMs = trackState.currentPosition,
                        activeMode = isHost,
                        isPlaying = trackState.state == app.music.MusicState.playing,
                    )
                }
            }
            else -> MusicQueueState.MusicQueueLoading
        }
    }

    /** What a microphone-permission request was for. */
    sealed class SpeakState {
        object Idle : SpeakState()
        class InviteState(val request: StageEvent) : SpeakState()
    }

    class TooltipSettings {
        @JvmField
        var showPinnedMessageTooltip: Boolean = true
    }

    companion object {
        @JvmStatic
        fun getCurrentState(model: StageViewModel): RoomStateData = model.currentId

        @JvmStatic
        suspend fun setShopButtonTooltipVisibility(model: StageViewModel, visible: Boolean, delayMillis: Long) =
            model.setFlagAfterDelay(visible, delayMillis)
    }
}
