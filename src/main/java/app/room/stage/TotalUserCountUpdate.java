/*
 * Update function that returns a RoomStateData copy whose totalUserCountTag is the captured count.
 */
package app.room.stage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalUserCountUpdate extends Lambda implements Function1 {
    public final int totalUserCount;

    @Override
    public final Object invoke(Object rsd) {
        RoomStateData rsd1 = (RoomStateData) rsd;
        Intrinsics.checkNotNullParameter(rsd1, "$this$updateInternalData");
        // 16711679 is 16777215 minus 65536, so only the count bit is cleared. The count is a
        // primitive int, so no null case arises.
        return RoomStateData.copy(rsd1, null, null, null, null, false, null, false, false, false, false, null, null, null, totalUserCount, false, null, null, false, false, null, false, 16711679);
    }

    public TotalUserCountUpdate(int totalUserCount) {
        super(1);
        this.totalUserCount = totalUserCount;
    }
}
