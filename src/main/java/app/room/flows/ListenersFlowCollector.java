package app.room.flows;

import io.lordarel.disco.network.socket.receive.ChatClientUserBody;

import java.util.Iterator;
import java.util.List;

import continuation.Continuation2;
import coroutineimpl.CoroutineMetadata;
import coroutineimpl.SuspendLambda;
import coroutinestate.CoroutineSingletons;
import functions.SuspendFunction2;
import intrinsics.Intrinsics;
import results.ResultKt;
import units.Unit;

@CoroutineMetadata(c = "io.lordarel.disco.ui.features.room.RoomManager$listenersFlow$1", f = "RoomManager.kt", l = {}, m = "invokeSuspend")
/* compiled from: RoomManager.kt */
public final class ListenersFlowCollector extends SuspendLambda implements SuspendFunction2 {
    public final RoomManager roomManager;

    public ListenersFlowCollector(RoomManager roomManager, Continuation2<? super ListenersFlowCollector> continuation) {
        this.roomManager = roomManager;
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object match;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!Intrinsics.areEqual(this.roomManager.connectionState.getValue(), RoomPlaybackState.Listener.INSTANCE)) {
            RoomManager manager = this.roomManager;
            Iterator iterator = ((Iterable) manager.listeners.getValue()).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    match = iterator.next();
                    if (Intrinsics.areEqual(((ChatClientUserBody) match).getId(), manager.sessionRepository.getUserId())) {
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            if (((ChatClientUserBody) match) != null) {
                this.roomManager.connectionState.setValue(RoomPlaybackState.Listener.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return new ListenersFlowCollector(this.roomManager, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListenersFlowCollector listenersFlowCollector = (ListenersFlowCollector) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        listenersFlowCollector.invokeSuspend(unit);
        return unit;
    }
}
