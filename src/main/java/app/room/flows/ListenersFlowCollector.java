/*
 * Coroutine body run for each emission of a room manager's listener list. Unless the connection
 * state is already Listener, it looks for the session user among the manager's current listeners
 * and, when it finds them, switches the state to Listener. It reads and writes the shared
 * connectionState and listeners values of the RoomManager it holds. It never suspends, so invoke
 * finishes the whole check before returning.
 */
package app.room.flows;

import io.lordarel.disco.network.socket.receive.ChatClientUserBody;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.RoomManager$listenersFlow$1", f = "RoomManager.kt", l = {}, m = "invokeSuspend")
/* compiled from: RoomManager.kt */
public final class ListenersFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomManager roomManager;

    public ListenersFlowCollector(RoomManager roomManager, Continuation<? super ListenersFlowCollector> continuation) {
        super(2, (Continuation) continuation);
        this.roomManager = roomManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object match;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The check skips the scan when the state is already Listener; any other state, Host and
        // Speaker included, goes on to the scan.
        if (!Intrinsics.areEqual(this.roomManager.connectionState.getValue(), RoomPlaybackState.Listener.INSTANCE)) {
            RoomManager manager = this.roomManager;
            // The listeners value is read here at run time, not taken from the list passed to
            // invoke. Each ChatClientUserBody id is compared with the session user id using
            // equals.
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
            // Example: listeners with ids A and B and session user B set the state to Listener. An
            // empty list, or one with no matching id, leaves match null and the state unchanged.
            if (((ChatClientUserBody) match) != null) {
                this.roomManager.connectionState.setValue(RoomPlaybackState.Listener.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ListenersFlowCollector(this.roomManager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built on every call, so no per-call state is shared. The list argument
        // is only cast and is not read.
        ListenersFlowCollector listenersFlowCollector = (ListenersFlowCollector) (Continuation) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listenersFlowCollector.invokeSuspend(unit);
        return unit;
    }
}
