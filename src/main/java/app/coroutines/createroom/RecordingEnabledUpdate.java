/*
 * State update built from the recording switch's checked state. It returns an InternalData copy in
 * which exactly one boolean comes from that state and every other field is kept.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingEnabledUpdate extends Lambda implements Function1 {

    public final boolean recordingEnabled;

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");

        // the value lands in musicStreamingEnabled (mask bit 0x800 is clear)
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, null, null, false, recordingEnabled, null, null, false, null, 129023);
    }

    /**
     * Holds the checked state until invoke runs; each toggle creates its own instance.
     */
    public RecordingEnabledUpdate(boolean enabled) {
        super(1);
        this.recordingEnabled = enabled;
    }
}
