/*
 * Receives play-state values and writes each one into the TrackManager's track state, replacing
 * the previous value. invoke builds a fresh instance through create, stores the value in it and
 * calls invokeSuspend directly. There is no suspension point, so the update is done before invoke
 * returns.
 */
package app.room.flows;

import io.lordarel.disco.data.models.domain.TrackStateDomain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.TrackManager$fetchPlayStateFlow$2", f = "TrackManager.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
/* compiled from: TrackManager.kt */
public final class PlayStateUpdater extends SuspendLambda implements Function2<TrackStateDomain, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final TrackManager this$0;

    public PlayStateUpdater(TrackManager trackManager, Continuation<? super PlayStateUpdater> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.this$0 = trackManager;
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows only if the resume value carries a failure, and invoke always
        // passes Unit.
        ResultKt.throwOnFailure($result);
        TrackStateDomain playState = (TrackStateDomain) this.L$0;
        this.this$0.getTrackState().setValue(playState);
        return Unit.INSTANCE;
    }

    // create never reuses this instance, so two values handled at once each keep their own L$0.
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        PlayStateUpdater trackManager$fetchPlayStateFlow$2 = new PlayStateUpdater(this.this$0, (Continuation) continuation);
        trackManager$fetchPlayStateFlow$2.L$0 = value;
        return (Continuation<Unit>) (Continuation) trackManager$fetchPlayStateFlow$2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(TrackStateDomain trackStateDomain, Continuation<? super Unit> continuation) {
        return ((PlayStateUpdater) (Object) create(trackStateDomain, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
