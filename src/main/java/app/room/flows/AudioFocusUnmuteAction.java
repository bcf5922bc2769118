package app.room.flows;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run when audio focus is lost for a while (RoomAudioFocusListener): a user on the stage has the mic state saved,
 * the mic muted and the audience role set, so AudioFocusMuteAction and the broadcaster role can restore it.
 */
public final class AudioFocusUnmuteAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RoomManager roomManager;

    public AudioFocusUnmuteAction(RoomManager roomManager, Continuation<? super AudioFocusUnmuteAction> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.roomManager = roomManager;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AudioFocusUnmuteAction(this.roomManager, (Continuation) continuation);
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        RoomManager roomManager = this.roomManager;
        if (roomManager.isSpeaker() || roomManager.isOwner()) {
            roomManager.savedMicState = roomManager.isCurrentUserMuted();
            roomManager.updateMuteState(roomManager.sessionRepository.getUserId(), true);
            // Agora client role: 2 is audience
            roomManager.setClientRole(2);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AudioFocusUnmuteAction) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
