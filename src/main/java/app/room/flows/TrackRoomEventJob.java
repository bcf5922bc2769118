/*
 * Clears Heap's event properties and then adds room_id set to this job's room. create makes a new
 * instance that holds only the room id, and the incoming join data is never stored or read. invoke
 * runs the new instance straight away without suspending.
 */
package app.room.flows;

import java.util.Map;

import analytics.AnalyticsErrorHandler;
import com.heapanalytics.android.Heap;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.RoomManager$joinRoom$6", f = "RoomManager.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
/* compiled from: RoomManager.kt */
public final class TrackRoomEventJob extends SuspendLambda implements Function2<JoinRoomData, Continuation<? super Unit>, Object> {
    public final String $roomId;

    public TrackRoomEventJob(String str, Continuation<? super TrackRoomEventJob> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.$roomId = str;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackRoomEventJob(this.$roomId, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(JoinRoomData joinRoomData, Continuation<? super Unit> continuation) {
        return ((TrackRoomEventJob) (Object) create(joinRoomData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // loads the Heap internals outside the guarded call
        // ThreadDeath is rethrown. Any other failure goes to AnalyticsErrorHandler instead of
        // propagating into the join flow.
        try {
            // Clearing first means room_id from an earlier room is not left in place before the
            // new value is added.
            Heap.clearEventProperties();
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable e) {
            AnalyticsErrorHandler.handle(e);
        }
        Map map = MapsKt.mapOf(new Pair[]{TuplesKt.to("room_id", this.$roomId)});
        // A NullPointerException whose message names null event properties is rethrown, as are
        // IllegalArgumentException and ThreadDeath. Every other failure, including any other
        // NullPointerException, goes to AnalyticsErrorHandler, and the job still returns Unit.
        try {
            Heap.addEventProperties(map);
        } catch (NullPointerException e) {
            if ("Null event properties provided.".equals(e.getMessage())) {
                throw e;
            }
            AnalyticsErrorHandler.handle(e);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable e) {
            AnalyticsErrorHandler.handle(e);
        }
        return Unit.INSTANCE;
    }
}
