package app.room.flows

import analytics.AnalyticsTracker
import app.call.events.AgoraEventListener
import app.chat.ChatRepository
import app.chat.CurrentUserRepository
import app.chat.PreferenceStore
import app.chat.RealtimeRepository
import app.chat.RoomRepository
import app.data.dao.DiscussionMessageDao
import app.error.RoomEndedException
import app.share.FeatureFlagStore
import app.share.Logger2
import config.RemoteConfigWrapper
import io.agora.rtc.IRtcEngineEventHandler
import io.lordarel.disco.constants.Features
import io.lordarel.disco.data.models.RoomUpdateDomain
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.data.models.domain.RoomInfo
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.network.socket.receive.ChatClientUserBody
import io.lordarel.disco.network.socket.receive.ChatClientUsersListMessage
import io.lordarel.disco.network.socket.receive.RoomEndedMessage
import app.graphql.GetPinnedMessageQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.time.Duration

/**
 * The app's one room session: which room the user is in, who is on its stage and among its listeners, the user's
 * role and mic, and the audio channel. Joining runs the join steps of this package (JoinRoomCoroutine,
 * JoinRoomCombiner, JoinRoomContinuation, OfferingsFetchCoroutine, PinnedCommentsCoroutine, TrackRoomEventJob);
 * once joined, doOnJoinRoom starts the realtime collectors and the heartbeat monitors. Leaving or ending tears the
 * session down again.
 */
class RoomManager(
    @JvmField val agoraAudioManager: AgoraAudioManager,
    private val heartbeatSender: HeartbeatSender,
    private val analyticsTracker: AnalyticsTracker,
    realtimeRepository: RealtimeRepository,
    @JvmField val sessionRepository: PreferenceStore,
    val chatRepository: ChatRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val discussionMessageDao: DiscussionMessageDao,
    val featureFlags: FeatureFlagStore,
    val roomRepository: RoomRepository,
    val remoteConfigWrapper: RemoteConfigWrapper,
    val logger: Logger2,
) : AgoraEventListener {

    /** The realtime channels of the room (the ably channel manager is the realtime repository). */
    val ablyChannelManager: RealtimeRepository = realtimeRepository

    /** Requests that must outlive the room, such as the leave request. */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /** The room's own jobs; cancelled when the room is left and made anew for the next room. */
    private var roomScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField val musicStreamReportingManager = MusicStreamReportingManager(agoraAudioManager, logger)

    @JvmField val currentRoom = MutableStateFlow<RoomInfo?>(null)
    @JvmField val connectionState = MutableStateFlow<RoomPlaybackState>(RoomPlaybackState.Audience.INSTANCE)
    @JvmField val speakers = MutableStateFlow<List<ChatClientUserBody>>(emptyList())
    @JvmField val listeners = MutableStateFlow<List<ChatClientUserBody>>(emptyList())
    @JvmField val totalUserCount = MutableStateFlow(0)
    @JvmField val pendingRequestCount = MutableStateFlow(0)
    @JvmField val audienceCount = MutableStateFlow(0)
    @JvmField val enabledFeatures = MutableStateFlow<Set<Features>>(emptySet())
    /** True when the room has offerings (set by OfferingsFetchCoroutine). */
    @JvmField val isAudioPaused = MutableStateFlow(false)
    /** True when one of the room's offerings is merch (set by OfferingsFetchCoroutine). */
    @JvmField val isHandRaised = MutableStateFlow(false)
    /** The room's pinned message (set by PinnedCommentsCoroutine). */
    @JvmField val pendingInvite = MutableStateFlow<GetPinnedMessageQuery.PinnedMessage?>(null)
    /** True while the user is in a joined room. */
    @JvmField val speakerModeEnabled = MutableStateFlow(false)
    @JvmField var userSpeaking = false
    /** The mic state saved while audio focus is lost, restored when it comes back. */
    @JvmField var savedMicState: Boolean? = null
    @JvmField var needsRefresh = false
    @JvmField var showMerchBanner = true
    @JvmField var isShopButtonForced = false
    /** Audio levels by user id, from the engine's volume reports. */
    @JvmField val speakerVolumes = MutableStateFlow<Map<String, RoomAudioLevels>>(emptyMap())
    /** Mic state by user id: true for an open mic. */
    private val micStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val roomTypeFlow = MutableStateFlow<RoomTypeFlow>(RoomTypeFlow.NotEstablishedFlow)
    /** How long the user was in the room, sent each time a room is left. */
    val joinedDurationEvents = MutableSharedFlow<Duration>(extraBufferCapacity = 1)
    val audioFocusChangeListener = RoomAudioFocusListener(this)
    private var joinedAt: Long = 0L

    // As their readers take them (StageMapper, the stage's mute listener, the media notification): mutedUserIds and
    // mutedState hold the ids whose mic is on, unmutedUserIds the ids whose mic is off.
    val mutedUserIds: Flow<Set<String>> = micStates.map { mics -> mics.filterValues { it }.keys }
    val mutedState: Flow<Set<String>> get() = mutedUserIds
    val unmutedUserIds: Flow<Set<String>> = micStates.map { mics -> mics.filterValues { !it }.keys }
    val playbackStates: StateFlow<RoomPlaybackState> get() = connectionState
    val roomState: Flow<RoomInfo?> get() = currentRoom
    val roomInfoUpdates: Flow<RoomInfo?> get() = currentRoom
    val unreadPendingRoom: Flow<RoomInfo?> get() = currentRoom
    val roomStateFlow: Flow<Boolean> get() = isAudioPaused
    val roomStateStore: Flow<RoomEndedMessage>
        get() = ablyChannelManager.roomStateEventsFlow.filterIsInstance()

    sealed class RoomTypeFlow {
        class LiveRoomFlow(val room: RoomDomain) : RoomTypeFlow()
        class WarmUpRoomFlow(val room: RoomDomain) : RoomTypeFlow()
        class UpcomingRoomFlow(val room: RoomDomain) : RoomTypeFlow()
        object NotEstablishedFlow : RoomTypeFlow()
    }

    fun getCoroutineScope(): CoroutineScope {
        if (!roomScope.isActive) roomScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        return roomScope
    }

    fun getCurrentRoom(): RoomInfo? = currentRoom.value
    fun getRoomInfo(): RoomInfo? = currentRoom.value
    fun currentRoomInfo(): RoomInfo? = currentRoom.value
    fun getRoomId(): String = currentRoom.value?.id.orEmpty()
    fun currentRoomState(): Boolean = currentRoom.value?.isRecording ?: false
    fun isInitialized(): Boolean = currentRoom.value != null
    fun isPinned(roomId: String): Boolean = currentRoom.value?.id == roomId
    fun roomStatus(roomId: String): Boolean = currentRoom.value?.id == roomId
    fun mappedOwnerFlow(): Flow<String> = MappedOwnerFlow(currentRoom.filterNotNull())
    fun getFeatures(): Set<Features> = enabledFeatures.value

    fun isOwner(): Boolean = currentRoom.value?.ownerId == sessionRepository.userId
    fun isHost(): Boolean = isOwner()
    /** The owner is the one who ends the room rather than leaving it (LeaveRoomLambda). */
    fun isInRoom(): Boolean = isOwner()
    fun isSpeaker(): Boolean = speakers.value.any { it.id == sessionRepository.userId }
    /** The stage holds at most remote config's max_stage_users speakers. */
    fun isStageFull(): Boolean = speakers.value.size >= remoteConfigWrapper.maxStageUsers()
    fun isOnStage(): Boolean = isOwner() || isSpeaker()
    fun isSpeakerModeOn(): Boolean = speakerModeEnabled.value
    fun isSpeaking(): Boolean = isSpeaker()
    fun shouldConfirmLeave(): Boolean = isOnStage()

    fun getSpeakers(): Flow<List<ChatClientUserBody>> = speakers
    fun getListeners(): Flow<List<ChatClientUserBody>> = listeners
    fun getAudienceCount(): Flow<Int> = audienceCount
    fun getPendingRequestCount(): Flow<Int> = pendingRequestCount

    /**
     * The room by id; each room fetched also sets [roomTypeFlow]. An ended room ends the flow with
     * RoomEndedException.
     */
    fun getRoomById(roomId: String): Flow<RoomDomain> =
        roomRepository.getRoomByIdRemotely(roomId).onEach { room ->
            roomTypeFlow.value = when (room) {
                is RoomDomain.LiveRoom -> RoomTypeFlow.LiveRoomFlow(room)
                is RoomDomain.WarmUpRoom -> RoomTypeFlow.WarmUpRoomFlow(room)
                is RoomDomain.UpcomingRoom -> RoomTypeFlow.UpcomingRoomFlow(room)
                is RoomDomain.EndedRoom -> throw RoomEndedException()
            }
        }

    /**
     * Joins the room: fetches it (and, unless [rejoin], sends the join request), combines it with the current
     * user and sets the session up. With [rejoin] the user is already in the room, so only the data is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    fun joinRoom(roomId: String, rejoin: Boolean = false, password: String? = null): Flow<JoinRoomData> {
        val room = getRoomById(roomId).onEach { JoinRoomCoroutine(rejoin, this, roomId, password.orEmpty())(it) }
        val user = currentUserRepository.fetchMeFromBettyAndSpotifyPathfinder()
        return combine(room, user, JoinRoomCombiner(this, null) as suspend (RoomDomain, UserDomain) -> JoinRoomData)
            .onEach(JoinRoomContinuation(rejoin, this, null) as suspend (JoinRoomData) -> Unit)
            .onEach { OfferingsFetchCoroutine(this, roomId)(it) }
            .onEach { PinnedCommentsCoroutine(this, roomId)(it) }
            .onEach(TrackRoomEventJob(roomId, null) as suspend (JoinRoomData) -> Unit)
    }

    /** Starts the joined room's realtime collectors and the heartbeat monitors. */
    fun doOnJoinRoom() {
        joinedAt = System.currentTimeMillis()
        ablyChannelManager.subscribeToRoom(getRoomId(), sessionRepository.userId)
        val roomJobs = getCoroutineScope()
        roomJobs.launch { JoinRoomListenerCoroutine(this@RoomManager).run() }
        roomJobs.launch { NewSpeakerCollector2(this@RoomManager).collectNewSpeakers() }
        roomJobs.launch { RemoveSpeakerCoroutine(this@RoomManager).run() }
        roomJobs.launch { NewOwnerCollector(this@RoomManager).collectNewOwnerMessages() }
        roomJobs.launch { ListenerCountCollector(this@RoomManager).listenForListenersCount() }
        roomJobs.launch {
            ablyChannelManager.memberEventsFlow.filterIsInstance<ChatClientUsersListMessage>().collect { onUsersList(it) }
        }
        roomJobs.launch {
            ablyChannelManager.getRoomUpdatedMessages().collect { onRoomUpdated(RoomUpdateDomain.fromPayload(it)) }
        }
        // The users as they are once joined: a users list sent before the channels were subscribed is missed.
        roomJobs.launch {
            chatRepository.refreshUsers(getRoomId()).catch { logger.log("RoomManager: users refresh failed $it") }.collect()
        }
        heartbeatSender.roomId = getRoomId()
        heartbeatSender.getScope().launch { ConnectionMonitorCoroutine(heartbeatSender).run() }
        heartbeatSender.getScope().launch { MessageMonitorCoroutine(heartbeatSender).run() }
    }

    private fun onUsersList(message: ChatClientUsersListMessage) {
        val speakerIds = message.speakerIds.orEmpty()
        val listenerIds = message.listenerIds.orEmpty()
        speakers.value = message.users.filter { it.id in speakerIds }
        listeners.value = message.users.filter { it.id in listenerIds }
        micStates.value = message.activeMics
        totalUserCount.value = message.totalUserCount
        audienceCount.value = message.guestCount
        if (message.ownerId != currentRoom.value?.ownerId) transferOwnership(message.ownerId)
    }

    /** The room's changes from its channel: title, subtitle, orbit and whether chat is allowed. */
    private fun onRoomUpdated(update: RoomUpdateDomain) {
        val room = currentRoom.value?.takeIf { it.id == update.id } ?: return
        currentRoom.value = room.copy(title = update.title, subtitle = update.subtitle, allowChat = update.allowChat ?: room.allowChat,
            orbitId = update.orbitId, orbitTitle = update.orbitTitle)
    }

    /** Leaves the current room: tells the server, then ends the session here. */
    fun leaveRoom() {
        val roomId = currentRoom.value?.id ?: return
        scope.launch { LeaveRoomRequestCoroutine(this@RoomManager, roomId).run() }
        endSession()
    }

    fun leave() = leaveRoom()
    fun refreshSession() = leaveRoom()
    fun onRoomBanned() = leaveRoom()

    /** Leaves the current room first when [roomId] is another room; [onLeaveCurrent] runs before leaving. */
    fun switchRoom(roomId: String, onLeaveCurrent: () -> Any?) {
        val current = currentRoom.value ?: return
        if (current.id != roomId) {
            onLeaveCurrent()
            leaveRoom()
        }
    }

    /** Ends the live room for everyone; each confirmation from the server ends the session here. */
    fun endRoom(): Flow<Unit> = roomRepository.endLive(getRoomId()).onEach { endSession() }

    private fun endSession() {
        if (joinedAt != 0L) joinedDurationEvents.tryEmit(Duration.ofMillis(System.currentTimeMillis() - joinedAt))
        joinedAt = 0L
        heartbeatSender.sendHeartbeat(HeartbeatSender.HeartbeatType.LEAVE, null)
        heartbeatSender.getScope().cancel()
        heartbeatSender.roomId = null
        agoraAudioManager.audioEventListeners.remove(hashCode().toString())
        agoraAudioManager.rtcEngine.leaveChannel()
        ablyChannelManager.unsubscribeFromRoom()
        roomScope.cancel()
        musicStreamReportingManager.coroutineScope.coroutineContext.cancelChildren()
        musicStreamReportingManager.roomId = null
        sessionRepository.currentRoomId = ""
        currentRoom.value = null
        connectionState.value = RoomPlaybackState.Audience.INSTANCE
        speakers.value = emptyList()
        listeners.value = emptyList()
        micStates.value = emptyMap()
        speakerVolumes.value = emptyMap()
        totalUserCount.value = 0
        pendingRequestCount.value = 0
        audienceCount.value = 0
        enabledFeatures.value = emptySet()
        pendingInvite.value = null
        roomTypeFlow.value = RoomTypeFlow.NotEstablishedFlow
        speakerModeEnabled.value = false
        userSpeaking = false
        savedMicState = null
    }

    fun transferOwnership(newOwnerId: String) {
        currentRoom.value = currentRoom.value?.copy(ownerId = newOwnerId)
    }

    /** Mutes or unmutes [userId]: the engine for the user's own mic, and the server for everyone in the room. */
    fun updateMuteState(userId: String, mute: Boolean) {
        if (userId == sessionRepository.userId) agoraAudioManager.rtcEngine.muteLocalAudioStream(mute)
        micStates.update { it + (userId to !mute) }
        val roomId = getRoomId()
        scope.launch { MicStateUpdateCoroutine(this@RoomManager, roomId, userId, !mute)(this) }
    }

    fun isCurrentUserMuted(): Boolean = micStates.value[sessionRepository.userId] != true

    fun setClientRole(role: Int) {
        agoraAudioManager.rtcEngine.setClientRole(role)
    }

    fun applyStateCode(stateCode: Int) = setClientRole(stateCode)

    fun renewToken(token: String) {
        sessionRepository.agoraAccessToken = token
        agoraAudioManager.rtcEngine.renewToken(token)
    }

    fun removeSpeakerById(userId: String) {
        speakers.value = speakers.value.filterNot(UserIdFilter(userId))
    }

    fun removeListenerById(userId: String) {
        listeners.value = listeners.value.filterNot(UserIdFilter(userId))
    }

    /** Puts [user] among the speakers in place of an earlier entry with the same id. */
    fun removeUserFromSpeakers(user: ChatClientUserBody) {
        speakers.value = speakers.value.filterNot { it.id == user.id } + user
    }

    /** Puts [user] among the listeners in place of an earlier entry with the same id. */
    fun removeUserFromListeners(user: ChatClientUserBody) {
        listeners.value = listeners.value.filterNot { it.id == user.id } + user
    }

    /** A speaker taken off the stage goes back to the listeners. */
    fun onSpeakerRemoved(speakerUserId: String) {
        val speaker = speakers.value.find { it.id == speakerUserId } ?: return
        removeSpeakerById(speakerUserId)
        removeUserFromListeners(speaker)
    }

    // AgoraEventListener: the engine's callbacks for the joined channel.
    override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        speakers ?: return
        speakerVolumes.value = speakers.associate { info ->
            // uid 0 is the local user
            val id = if (info.uid == 0) sessionRepository.userId else info.uid.toString()
            id to RoomAudioLevels(info.vad == 1, info.volume / 255f, info.volume / 255f)
        }
    }

    override fun onDisconnected() {
        logger.warn("RoomManager: audio channel asked for a new token")
    }

    override fun onJoinChannelSuccess(channel: String?, uid: String?) {
        logger.info("RoomManager: joined audio channel $channel as $uid")
    }

    override fun onRemoteAudioStateChanged(uid: Int, muted: Boolean) {
        micStates.update { it + (uid.toString() to !muted) }
    }

    override fun onUserJoined(uid: String?) {
        logger.info("RoomManager: user $uid joined the audio channel")
    }

    override fun onUserOffline(uid: String?) {
        logger.info("RoomManager: user $uid left the audio channel")
    }
}
