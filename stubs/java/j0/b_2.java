// Stands in for kotlinx.coroutines.flow.FlowKt under the obfuscated name j0.b_2:
// p0 = asSharedFlow, O0 = flowOn, T0 = receiveAsFlow.
package j0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class b_2 {
    private b_2() {
    }

    public static <T> SharedFlow<T> p0(MutableSharedFlow<T> flow) {
        return FlowKt.asSharedFlow(flow);
    }

    public static <T> Flow<T> O0(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static <T> Flow<T> T0(ReceiveChannel<? extends T> channel) {
        return FlowKt.receiveAsFlow(channel);
    }
}
