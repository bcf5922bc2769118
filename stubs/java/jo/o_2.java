// Stands in for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow$default under the obfuscated name
// jo.o_2: d hands on to MutableSharedFlow, filling replay (mask bit 1), extraBufferCapacity (always its
// default 0 here) and onBufferOverflow (mask bit 4) with their defaults.
package jo;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class o_2 {
    private o_2() {
    }

    public static MutableSharedFlow d(int replay, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return SharedFlowKt.MutableSharedFlow(replay, 0, onBufferOverflow);
    }
}
