/*
 * A RoomStateData update that returns a copy carrying the captured enabled value in a single
 * boolean field slot; the copy mask decides every other field.
 */
package app.room.stage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFlagUpdateLambda extends Lambda implements Function1 {
    /**
     * Set at construction, so a given instance always writes the same value.
     */
    public final boolean enabled;

    public SetFlagUpdateLambda(boolean z) {
        super(1);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        RoomStateData updateInternalData = (RoomStateData) obj;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Copies the state, replacing only the fields selected by the mask.
        return RoomStateData.copy$default(updateInternalData, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, this.enabled, null, null, false, false, null, false, 16646143);
    }
}
