// Stands in for the flow that kotlinx.coroutines.flow.FlowKt.mapLatest builds, under the obfuscated name
// wo.x_2 that the code constructs as x_2(upstream, transform): collecting it collects
// FlowKt.mapLatest(upstream, transform).
package wo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class x_2<T, R> implements Flow<R> {
    private final Flow<R> flow;

    public x_2(Flow<? extends T> upstream, Function2<? super T, ? super Continuation<? super R>, ? extends Object> transform) {
        this.flow = FlowKt.mapLatest(upstream, transform);
    }

    @Override
    public Object collect(FlowCollector<? super R> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
