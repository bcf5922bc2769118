/*
 * Finishes joining a room once join data arrives. It records the room as current, picks the voice
 * role, starts stream reporting for music rooms and joins the Agora audio channel. create copies
 * the boolean flag and the RoomManager into a fresh instance that holds the value, and invoke runs
 * it straight away without suspending. When the flag is true the call does nothing and returns
 * Unit.
 */
package app.room.flows;

import io.agora.rtc.RtcEngine;
import io.lordarel.disco.data.models.domain.RoomInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.room.flows.RoomPlaybackState;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.RoomManager$joinRoom$3", f = "RoomManager.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
/* compiled from: RoomManager.kt */
public final class JoinRoomContinuation extends SuspendLambda implements Function2<JoinRoomData, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final boolean Z$0;
    public final RoomManager this$0;

    public JoinRoomContinuation(boolean z, RoomManager roomManager, Continuation<? super JoinRoomContinuation> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.Z$0 = z;
        this.this$0 = roomManager;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        JoinRoomContinuation roomManager$joinRoom$3 = new JoinRoomContinuation(this.Z$0, this.this$0, (Continuation) continuation);
        roomManager$joinRoom$3.L$0 = value;
        return (Continuation<Unit>) (Continuation) roomManager$joinRoom$3;
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        JoinRoomData joinResult = (JoinRoomData) this.L$0;
        if (!this.Z$0) {
            RoomManager roomManager = this.this$0;
            RoomInfo roomInfo = joinResult.roomDomain.getRoomInfo();
            // The room id is stored in the session and the room info is published before any role
            // or audio setup runs.
            roomManager.sessionRepository.setCurrentRoomId(roomInfo.getId());
            roomManager.currentRoom.setValue(roomInfo);
            boolean isOwner = roomManager.isOwner();
            // Agora client role: 1 is broadcaster, 2 is audience
            int i = 1;
            // Owners get the Host state and have their own user id passed to updateMuteState with
            // true; non-owners skip both steps.
            if (isOwner) {
                roomManager.connectionState.setValue(RoomPlaybackState.Host.INSTANCE);
                roomManager.updateMuteState(roomManager.sessionRepository.getUserId(), true);
            }
            // The role stays 1 unless the user is neither owner nor speaker, in which case it
            // drops to 2. For example, an owner who is not a speaker still keeps 1.
            boolean broadcaster = roomManager.isOwner() || roomManager.isSpeaker();
            if (!broadcaster) {
                i = 2;
            }
            roomManager.doOnJoinRoom();
            // Music rooms only: the reporting manager's roomId is set first, then two jobs are
            // launched in the manager's own scope, so they run as children of that scope rather
            // than of this coroutine.
            if (roomInfo.getHasMusic()) {
                MusicStreamReportingManager reportingManager = roomManager.musicStreamReportingManager;
                String id = roomInfo.getId();
                reportingManager.roomId = id;
                BuildersKt.launch(reportingManager.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamReportingJob(reportingManager, null));
                BuildersKt.launch(reportingManager.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamReportingFollowUpJob(reportingManager, null));
            }
            String id = roomInfo.getId();
            AgoraAudioManager audioManager = roomManager.agoraAudioManager;
            // The engine is initialised first. The recording volume, the client role and the
            // channel join are then applied in that order, using the session's Agora token and
            // user id as the account.
            audioManager.initEngine();
            RtcEngine engine = audioManager.rtcEngine;
            engine.adjustRecordingSignalVolume(400);
            engine.setClientRole(i);
            engine.joinChannelWithUserAccount(audioManager.sessionRepository.getAgoraAccessToken(), id, audioManager.sessionRepository.getUserId());
            // The RoomManager is registered as an audio event listener under its hash code written
            // as a string.
            roomManager.agoraAudioManager.audioEventListeners.put(String.valueOf(roomManager.hashCode()), roomManager);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(JoinRoomData joinRoomData, Continuation<? super Unit> continuation) {
        return ((JoinRoomContinuation) (Object) create(joinRoomData, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
