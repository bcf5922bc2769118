/*
 * Holds the suspended state of a TrackManager mapping call. When resumed, it re-enters
 * TrackManager.resolveTrackState with itself, so the call picks up where it suspended.
 */
package app.room.flows;

import io.lordarel.disco.data.models.domain.MusicStateDomain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.TrackManager", f = "TrackManager.kt", l = {256}, m = "toTrackStateDomain")
/* compiled from: TrackManager.kt */
public final class ToTrackStateContinuation extends ContinuationImpl {
    public MusicStateDomain L$0;
    public Object result;
    public int label;
    public final TrackManager this$0;

    public ToTrackStateContinuation(TrackManager trackManager, Continuation<? super ToTrackStateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = trackManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumed call rather than a new one, and null is
        // passed for the music state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveTrackState((MusicStateDomain) null, this);
    }
}
