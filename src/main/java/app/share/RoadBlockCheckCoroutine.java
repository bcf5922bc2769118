/*
 * Runs as a two-argument suspend lambda whose whole body stores one RoadBlock through the
 * manager's settings dao. invoke builds a fresh instance bound to the given completion and runs
 * the body straight away.
 */
package app.share;

import io.lordarel.disco.data.models.RoadBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RoadBlockCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoadBlockManager manager;
    public final RoadBlock block;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here before the insert runs.
        ResultKt.throwOnFailure(result);
        this.manager.settings.insert(this.block);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; only the manager, block and completion carry into the copy.
        Continuation continuation = new RoadBlockCheckCoroutine(this.manager, this.block, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RoadBlockCheckCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public RoadBlockCheckCoroutine(RoadBlockManager manager, RoadBlock block, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.block = block;
    }
}
