/*
 * Shared, stateless state update that returns a copy of InternalData with isRecordingEnabled set
 * to false and every other field kept.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetInternalDataUpdate extends Lambda implements Function1 {

    public static final ResetInternalDataUpdate INSTANCE = new ResetInternalDataUpdate();

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");

        // Uses the same mask as EnableRecordingUpdate, 131069, but passes false as the
        // isRecordingEnabled argument.
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, null, null, false, false, null, null, false, null,
                131069);
    }

    public ResetInternalDataUpdate() {
        super(1);
    }
}
