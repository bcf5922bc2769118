/*
 * Error handler for a track lookup flow. It takes a flow collector, a throwable and a
 * continuation, and writes a log line naming the track URI of the music state being mapped. It
 * never suspends, emits nothing and does not rethrow, so invoke completes the whole handler in one
 * call.
 */
package app.room.flows;

import io.lordarel.disco.data.models.domain.MusicStateDomain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.TrackManager$toTrackStateDomain$track$3$1", f = "TrackManager.kt", l = {}, m = "invokeSuspend")
/* compiled from: TrackManager.kt */
public final class TrackErrorLogLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final TrackManager this$0;
    public final MusicStateDomain $this_toTrackStateDomain;

    public TrackErrorLogLambda(TrackManager trackManager, MusicStateDomain musicStateDomain, Continuation<? super TrackErrorLogLambda> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = trackManager;
        this.$this_toTrackStateDomain = musicStateDomain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the track URI is logged; the throwable's message and stack trace are left out.
        this.this$0.getLogger().log("__TEST: there was an error getting track during mapping with uri: " + this.$this_toTrackStateDomain.getTrackUri());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        // Every call builds a new instance bound to the same track manager and music state, then
        // runs it directly. The collector and throwable are cast but not used.
        TrackErrorLogLambda trackErrorLogLambda = new TrackErrorLogLambda(this.this$0, this.$this_toTrackStateDomain, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        trackErrorLogLambda.invokeSuspend(unit);
        return unit;
    }
}
