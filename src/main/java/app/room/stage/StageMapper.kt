/*
 * Builds the stage's observable user lists from the room manager, converting each
 * ChatClientUserBody into a StageUser tagged as speaker or listener. Speaker entries are then
 * enriched by combining them with muted ids, per-user volume levels and the current room's owner
 * id. Speakers and listeners are held as state flows on Dispatchers.Default, started lazily by
 * their first collector and empty until a value arrives. listenersInfo bundles the listener list
 * with the audience and pending-request counts.
 */
package app.room.stage

import app.chat.CurrentUserRepository
import app.chat.PreferenceStore
import app.chat.RealtimeRepository
import app.room.flows.ListenersFlowCollector
import app.room.flows.RoomManager
import app.room.flows.UniqueUsersFlow
import app.room.model.ListenerBatch
import app.room.model.StageUser
import app.room.model.StageUserType
import config.RemoteConfigWrapper
import discussion.DiscussionMapper
import io.lordarel.disco.data.models.domain.RoomInfo
import io.lordarel.disco.network.socket.receive.ChatClientUserBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.onEach

class StageMapper(
    val ablyChannelManager: RealtimeRepository,
    val currentUserRepository: CurrentUserRepository,
    val sessionRepository: PreferenceStore,
    val remoteConfigWrapper: RemoteConfigWrapper,
    val discussionMapper: DiscussionMapper,
    val roomManager: RoomManager
) {

   /**
    * Wraps the room manager's speakers in UniqueUsersFlow before mapping; each collection of this
    * cold flow collects that source again.
    */
   val speakersFlow = SpeakersFlow(
        UniqueUsersFlow(roomManager.getSpeakers(), roomManager)
    )

    /**
     * Inner so it can call toStageUser, which reads the enclosing mapper's currentUserRepository
     * and roomManager.
     */
    inner class SpeakersFlow(private val source: UniqueUsersFlow) : Flow<List<StageUser>> {
        override suspend fun collect(collector: FlowCollector<List<StageUser>>) {
            source.collect { speakers ->
                collector.emit(speakers.map { it.toStageUser(userType = StageUserType.Speaker) })
            }
        }

    }

    /**
     * combine emits only after all four sources have produced a value, then again whenever any one
     * changes, rebuilding the whole list; distinctUntilChanged drops room updates that keep the
     * same owner id.
     */
    val speakers = combine(
        speakersFlow,
        roomManager.mutedUserIds,
        roomManager.speakerVolumes,
        OwnerIdFlow(roomManager.currentRoom).distinctUntilChanged()
    ) { speakers, mutedUserIds, volumes, ownerId ->
        speakers.map {
            val isJointHost = ownerId == it.uid
            val isMuted = !mutedUserIds.contains(it.uid)
            // A user with no entry in volumes gets 0F on both channels.
            val lvl = volumes[it.uid]?.leftLevel ?: 0F
            val lvr = volumes[it.uid]?.rightLevel ?: 0F
            val isSpeaking = volumes[it.uid]?.isMuted ?: false
            StageUser(
                it.uid,
                it.fullName,
                it.profilePictureUrl,
                isSpeaking,
                it.speakingVolume,
                lvl,
                lvr,
                isMuted,
                it.stageUserType,
                isJointHost,
                it.verified
            )
        }
    }.stateIn(CoroutineScope(Dispatchers.Default), SharingStarted.Lazily, listOf())

    /**
     * Emits null whenever the room info itself is null.
     */
    class OwnerIdFlow(private val source: Flow<RoomInfo?>) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect { roomInfo ->
                collector.emit(roomInfo?.ownerId)
            }
        }

    }

    inner class ListenersFlow(private val source: Flow<List<ChatClientUserBody>>) : Flow<List<StageUser>> {
        override suspend fun collect(collector: FlowCollector<List<StageUser>>) {
            source.collect { listeners ->
                collector.emit(listeners.map { it.toStageUser(userType = StageUserType.Listener) })
            }
        }

    }

    /**
     * Each listener list is first handed to a newly created ListenersFlowCollector, then mapped.
     */
    val listeners = ListenersFlow(
        roomManager.getListeners()
            .onEach { ListenersFlowCollector(roomManager, null).invoke(it, null) }
    ).stateIn(CoroutineScope(Dispatchers.Default), SharingStarted.Lazily, emptyList())


    /**
     * Not a state flow: emits a ListenerBatch once listeners, audience count and pending count
     * each have a value, passed in that argument order.
     */
    val listenersInfo = combine(
        listeners,
        roomManager.getAudienceCount(),
        roomManager.getPendingRequestCount(),
        ::ListenerBatch
    )

    // The current user is shown as "You".
    private fun ChatClientUserBody.toStageUser(userType: StageUserType) = StageUser(
        this.id,
        if (currentUserRepository.getUserId() == this.id) "You" else this.fullName
            ?: "",
        photoUrl,
        userType,
        roomManager.isOwner(),
        verified
    )

}
