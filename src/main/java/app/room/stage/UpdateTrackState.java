/*
 * A state-update function that returns a copy of the given RoomStateData with the track state
 * replaced.
 */
package app.room.stage;

import app.share.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import io.lordarel.disco.data.models.domain.TrackStateDomain;

public final class UpdateTrackState extends Lambda implements Function1 {
    public final TrackStateDomain trackState;

    public UpdateTrackState(TrackStateDomain trackState) {
        super(1);
        this.trackState = trackState;
    }

    public final Object invoke(Object obj) {
        RoomStateData data = (RoomStateData) obj;
        Intrinsics.checkNotNullParameter(data, "$this$updateInternalData");
        // The track state is wrapped in a new Resource.Success on every invoke, so the copy always
        // holds a success result around the captured value, whatever resource it held before.
        return RoomStateData.copy$default(data, null, null, null, null, false, null, false, false, false, false, new Resource.Success<>(this.trackState), null, null, 0, false, null, null, false, false, null, false, 16769023);
    }
}
