/*
 * Adds the sizes of two lists and two integer counts into one total, as a five-argument suspend
 * function. invoke unboxes the two Integers, stores all four inputs in a new instance and runs
 * invokeSuspend directly, which returns without suspending.
 */
package app.room.flows;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.RoomManager$totalUserCountFlow$1", f = "RoomManager.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
/* compiled from: RoomManager.kt */
public final class TotalUserCountCombiner extends SuspendLambda implements Function5<List, List, Integer, Integer, Continuation<? super Integer>, Object> {
    public List L$0;
    public List L$1;
    public int I$0;
    public int I$1;

    public TotalUserCountCombiner(Continuation<? super TotalUserCountCombiner> continuation) {
        super(5, (Continuation<Object>) continuation);
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // Lists of 3 and 5 entries with counts 2 and 0 give 10. Empty lists with zero counts give
        // 0, and a sum past Integer.MAX_VALUE wraps to a negative value.
        return Boxing.boxInt(this.L$0.size() + this.L$1.size() + this.I$0 + this.I$1);
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(List list, List list2, Integer num, Integer num2, Continuation<? super Integer> continuation) {
        // Both Integers must be non-null, since each one is unboxed before any work runs.
        int intValue = num.intValue();
        TotalUserCountCombiner roomManager$totalUserCountFlow$1 = new TotalUserCountCombiner((Continuation) continuation);
        roomManager$totalUserCountFlow$1.L$0 = list;
        roomManager$totalUserCountFlow$1.L$1 = list2;
        roomManager$totalUserCountFlow$1.I$0 = intValue;
        roomManager$totalUserCountFlow$1.I$1 = num2.intValue();
        return roomManager$totalUserCountFlow$1.invokeSuspend(Unit.INSTANCE);
    }
}
