/*
 * Update function that produces a RoomStateData copy with a new recording time string and every
 * other field unchanged.
 */
package app.room.stage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingTimeUpdate extends Lambda implements Function1 {
    public final String recordingTimeString;

    @Override
    public final Object invoke(Object rsd) {
        RoomStateData rsd1 = (RoomStateData) rsd;
        Intrinsics.checkNotNullParameter(rsd1, "$this$updateInternalData");
        // 16777207 clears only bit 8. Because copy checks recordingTimeString, a null value here
        // makes it throw.
        return RoomStateData.copy(rsd1, null, null, null, recordingTimeString, false, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, null, false, 16777207);
    }

    public RecordingTimeUpdate(String recordingTimeString) {
        super(1);
        this.recordingTimeString = recordingTimeString;
    }
}
