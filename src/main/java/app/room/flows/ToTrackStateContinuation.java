package app.room.flows;

import io.lordarel.disco.data.models.domain.MusicStateDomain;

import continuation.Continuation2;
import coroutineimpl.ContinuationImpl;
import coroutineimpl.CoroutineMetadata;

@CoroutineMetadata(c = "io.lordarel.disco.ui.features.room.TrackManager", f = "TrackManager.kt", l = {256}, m = "toTrackStateDomain")
/* compiled from: TrackManager.kt */
public final class ToTrackStateContinuation extends ContinuationImpl {
    public MusicStateDomain L$0;
    public Object result;
    public int label;
    public final TrackManager this$0;

    public ToTrackStateContinuation(TrackManager trackManager, Continuation2<? super ToTrackStateContinuation> continuation) {
        this.this$0 = trackManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrackManager.resolveTrackState(this.this$0, (MusicStateDomain) null, this);
    }
}
