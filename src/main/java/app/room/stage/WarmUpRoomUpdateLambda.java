/*
 * The warm-up counterpart of LiveRoomUpdateLambda. It returns a copy of the given RoomStateData
 * with the captured warm-up room wrapped in Resource.Success and the captured enabled flag. It
 * uses the same argument positions and mask, so both write the same two fields.
 */
package app.room.stage;

import io.lordarel.disco.data.models.domain.RoomDomain;

import app.share.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WarmUpRoomUpdateLambda extends Lambda implements Function1 {
    public final RoomDomain.WarmUpRoom room;
    public final boolean enabled;

    public WarmUpRoomUpdateLambda(RoomDomain.WarmUpRoom warmUpRoom, boolean z) {
        super(1);
        this.room = warmUpRoom;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument, or one that is not a RoomStateData, throws before any copy is made.
        RoomStateData updateInternalData = (RoomStateData) obj;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Copies the state, replacing only the fields selected by the mask.
        return RoomStateData.copy$default(updateInternalData, new Resource.Success<>(this.room), null, null, null, this.enabled, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, null, false, 16777198);
    }
}
