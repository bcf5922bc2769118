/*
 * Restores the user's mic when audio focus returns, as a suspendable function of a coroutine
 * scope. invoke makes a copy through create with the same session and mute flag and runs
 * invokeSuspend on it, which applies the flag and clears the saved state without suspending.
 */
package app.room.flows;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run when audio focus comes back (RoomAudioFocusListener): puts the user's mic back in the state saved when focus
 * was lost, then forgets the saved state.
 */
public final class AudioFocusMuteAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RoomManager roomManager;
    public final Boolean mute;

    public AudioFocusMuteAction(RoomManager roomManager, Boolean mute, Continuation<? super AudioFocusMuteAction> continuation) {
        // Arity 2 matches Function2: scope plus continuation.
        super(2, (Continuation<Object>) continuation);
        this.roomManager = roomManager;
        this.mute = mute;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AudioFocusMuteAction(this.roomManager, this.mute, (Continuation) continuation);
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before any mic change.
        ResultKt.throwOnFailure($result);
        // For the own id, updateMuteState passes mute to the engine's local stream and records the
        // mic as open when mute is false.
        this.roomManager.updateMuteState(this.roomManager.sessionRepository.getUserId(), this.mute);
        this.roomManager.savedMicState = null;
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AudioFocusMuteAction) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
