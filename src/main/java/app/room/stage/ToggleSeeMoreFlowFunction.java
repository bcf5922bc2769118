/*
 * A three-argument suspend function that combines a listener-count message with the current
 * listener list. It yields true when the reported count is larger than the size of the list.
 * invoke builds a fresh instance for each call, stores both inputs in its fields and runs
 * invokeSuspend, which completes without suspending.
 */
package app.room.stage;

import io.lordarel.disco.network.socket.receive.ChatClientListenerCountMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.stage.StageMapper$getToggleSeeMoreFlow$1", f = "StageMapper.kt", l = {}, m = "invokeSuspend")
public final class ToggleSeeMoreFlowFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke just before invokeSuspend reads it; a null message or list throws there.
    public ChatClientListenerCountMessage message;
    public List listeners;

    public ToggleSeeMoreFlowFunction(Continuation<? super ToggleSeeMoreFlowFunction> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChatClientListenerCountMessage chatClientListenerCountMessage = this.message;
        List list = this.listeners;
        boolean z = false;
        // A count of 12 with a 10-item list gives true. A count of 10 with 10 items, or 0 with an
        // empty list, gives false.
        if (chatClientListenerCountMessage.getListenerCount() > list.size()) {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChatClientListenerCountMessage chatClientListenerCountMessage = (ChatClientListenerCountMessage) obj;
        List list = (List) obj2;
        // A new instance per call keeps the two fields from being shared between concurrent
        // evaluations.
        ToggleSeeMoreFlowFunction toggleSeeMoreFlowFunction = new ToggleSeeMoreFlowFunction((Continuation) obj3);
        toggleSeeMoreFlowFunction.message = chatClientListenerCountMessage;
        toggleSeeMoreFlowFunction.listeners = list;
        return toggleSeeMoreFlowFunction.invokeSuspend(Unit.INSTANCE);
    }
}
