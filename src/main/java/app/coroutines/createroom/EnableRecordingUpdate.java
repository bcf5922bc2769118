/*
 * State update that returns a copy of InternalData with isRecordingEnabled set to true and every
 * other field kept.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableRecordingUpdate extends Lambda implements Function1 {

    public static final EnableRecordingUpdate INSTANCE = new EnableRecordingUpdate();

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");

        // Mask 131069 sets every bit except 2, so only the true argument for isRecordingEnabled is
        // used.
        return InternalData.copy$default($this$updateInternalData, null, true, null, null, false, null, null, null, false, false, null, null, false, null,
                131069);
    }

    public EnableRecordingUpdate() {
        super(1);
    }
}
