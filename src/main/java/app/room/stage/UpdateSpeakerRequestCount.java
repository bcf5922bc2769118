/*
 * A state-update function that returns a copy of the given RoomStateData with the speaker request
 * count replaced by the value captured at construction. The captured value never changes, so
 * applying the same instance twice yields the same count. A null data argument throws before any
 * copy is made.
 */
package app.room.stage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSpeakerRequestCount extends Lambda implements Function1 {
    public final int requestCount;

    public UpdateSpeakerRequestCount(int requestCount) {
        super(1);
        this.requestCount = requestCount;
    }

    public final Object invoke(Object obj) {
        RoomStateData data = (RoomStateData) obj;
        Intrinsics.checkNotNullParameter(data, "$this$updateInternalData");
        return RoomStateData.copy$default(data, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, this.requestCount, null, false, false, null, false, 16515071);
    }
}
