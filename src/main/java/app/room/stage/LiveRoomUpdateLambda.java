/*
 * Builds a RoomStateData update. Given the current state, it returns a copy holding the captured
 * live room wrapped in Resource.Success and the captured enabled flag; the copy mask decides the
 * other fields.
 */
package app.room.stage;

import io.lordarel.disco.data.models.domain.RoomDomain;

import app.share.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveRoomUpdateLambda extends Lambda implements Function1 {
    public final RoomDomain.LiveRoom room;
    public final boolean enabled;

    public LiveRoomUpdateLambda(RoomDomain.LiveRoom room, boolean z) {
        super(1);
        this.room = room;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a RoomStateData; anything else throws a ClassCastException before
        // the null check.
        RoomStateData updateInternalData = (RoomStateData) obj;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Copies the state, replacing only the fields selected by the mask.
        return RoomStateData.copy$default(updateInternalData, new Resource.Success<>(this.room), null, null, null, this.enabled, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, null, false, 16777198);
    }
}
