/*
 * A state-update function that returns a copy of the given RoomStateData with the go-live flag
 * recomputed. The flag is true only when the room is not speaker-only and the current user role is
 * Speaker or Host.
 */
package app.room.stage;

import app.room.flows.RoomPlaybackState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import io.lordarel.disco.ui.features.room.stage.StageViewModel;

public final class UpdateGoLiveButtonState extends Lambda implements Function1 {
    public final boolean isSpeakerOnly;
    public final StageViewModel stageViewModel;

    public UpdateGoLiveButtonState(boolean isSpeakerOnly, StageViewModel stageViewModel) {
        super(1);
        this.isSpeakerOnly = isSpeakerOnly;
        this.stageViewModel = stageViewModel;
    }

    public final Object invoke(Object obj) {
        RoomStateData data = (RoomStateData) obj;
        Intrinsics.checkNotNullParameter(data, "$this$updateInternalData");
        // The flag is computed from the view model's current state at the moment the update runs.
        // For example, with isSpeakerOnly false and role Host it is true, and with isSpeakerOnly
        // true it is false for any role. A null data argument throws before the copy is made.
        return RoomStateData.copy$default(data, null, null, null, null, false, null, false, false, !this.isSpeakerOnly && (StageViewModel.getCurrentState(this.stageViewModel).userRole instanceof RoomPlaybackState.Speaker || StageViewModel.getCurrentState(this.stageViewModel).userRole instanceof RoomPlaybackState.Host), false, null, null, null, 0, false, null, null, false, false, null, false, 16776703);
    }
}
