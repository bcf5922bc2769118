package app.room.stage;

import io.lordarel.disco.network.socket.receive.ChatClientListenerCountMessage;

import java.util.List;

import basics.Unit;
import continuations.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import functions.Function3;
import results.ResultKt;
import suspension.CoroutineSingletons;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.stage.StageMapper$getToggleSeeMoreFlow$1", f = "StageMapper.kt", l = {}, m = "invokeSuspend")
public final class ToggleSeeMoreFlowFunction extends SuspendLambda implements Function3 {
    public ChatClientListenerCountMessage message;
    public List listeners;

    public ToggleSeeMoreFlowFunction(Continuation<? super ToggleSeeMoreFlowFunction> continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // It never suspends. A failed result passed in is rethrown here before either field is
        // read.
        ResultKt.throwOnFailure(obj);
        ChatClientListenerCountMessage chatClientListenerCountMessage = this.message;
        List list = this.listeners;
        boolean z = false;
        // The comparison is strict. A count of 5 against 5 listed gives false, and so does 0
        // against an empty list.
        if (chatClientListenerCountMessage.getListenerCount() > list.size()) {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChatClientListenerCountMessage chatClientListenerCountMessage = (ChatClientListenerCountMessage) obj;
        List list = (List) obj2;
        // A fresh instance per call keeps the inputs of separate invocations apart.
        ToggleSeeMoreFlowFunction toggleSeeMoreFlowFunction = new ToggleSeeMoreFlowFunction((Continuation) obj3);
        toggleSeeMoreFlowFunction.message = chatClientListenerCountMessage;
        toggleSeeMoreFlowFunction.listeners = list;
        return toggleSeeMoreFlowFunction.invokeSuspend(Unit.INSTANCE);
    }
}
