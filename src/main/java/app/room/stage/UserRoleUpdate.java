/*
 * Update function that returns a RoomStateData copy with userRole replaced by the captured role.
 */
package app.room.stage;

import app.room.flows.RoomPlaybackState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserRoleUpdate extends Lambda implements Function1 {
    public final RoomPlaybackState userRole;

    @Override
    public final Object invoke(Object rsd) {
        RoomStateData rsd1 = (RoomStateData) rsd;
        Intrinsics.checkNotNullParameter(rsd1, "$this$updateInternalData");
        // 16777211 clears only bit 4. userRole is null-checked in copy and in the constructor, so
        // a null role makes the update throw.
        return RoomStateData.copy(rsd1, null, null, userRole, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, null, false, 16777211);
    }

    public UserRoleUpdate(RoomPlaybackState userRole) {
        super(1);
        this.userRole = userRole;
    }
}
