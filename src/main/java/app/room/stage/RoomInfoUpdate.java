/*
 * Update function that returns a RoomStateData copy whose roomInfo is replaced by the captured
 * value.
 */
package app.room.stage;

import io.lordarel.disco.data.models.domain.RoomInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomInfoUpdate extends Lambda implements Function1 {
    public final RoomInfo roomInfo;

    @Override
    public final Object invoke(Object rsd) {
        RoomStateData rsd1 = (RoomStateData) rsd;
        Intrinsics.checkNotNullParameter(rsd1, "$this$updateInternalData");
        // 16777213 clears only bit 2. roomInfo has no null check, so passing null clears it in the
        // copy.
        return RoomStateData.copy(rsd1, null, roomInfo, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, null, false, 16777213);
    }

    public RoomInfoUpdate(RoomInfo roomInfo) {
        super(1);
        this.roomInfo = roomInfo;
    }
}
