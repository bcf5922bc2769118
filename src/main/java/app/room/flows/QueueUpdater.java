/*
 * Receives queue lists and stores each one in the TrackManager's trackList, so trackList holds the
 * latest list handled here. Each invoke creates a new instance through create, puts the list in
 * L$0 and runs it to completion without suspending.
 */
package app.room.flows;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.TrackManager$fetchQueueFlow$1", f = "TrackManager.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
/* compiled from: TrackManager.kt */
public final class QueueUpdater extends SuspendLambda implements Function2<List, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final TrackManager this$0;

    public QueueUpdater(TrackManager trackManager, Continuation<? super QueueUpdater> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.this$0 = trackManager;
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // The list is stored exactly as given, with no filtering here, so an empty list replaces
        // whatever queue was there before.
        List queue = (List) this.L$0;
        this.this$0.trackList.setValue(queue);
        return Unit.INSTANCE;
    }

    // Only the TrackManager is carried over; the passed continuation becomes the new instance's
    // completion.
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        QueueUpdater trackManager$fetchQueueFlow$1 = new QueueUpdater(this.this$0, (Continuation) continuation);
        trackManager$fetchQueueFlow$1.L$0 = value;
        return (Continuation<Unit>) (Continuation) trackManager$fetchQueueFlow$1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(List list, Continuation<? super Unit> continuation) {
        return ((QueueUpdater) (Object) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
