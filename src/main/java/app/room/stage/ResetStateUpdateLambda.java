/*
 * A stateless RoomStateData update that returns a copy with true in the final field argument and
 * the rest decided by the copy mask. StageClickListener2 passes it to updateId to reset the stage
 * state.
 */
package app.room.stage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateUpdateLambda extends Lambda implements Function1 {
    /**
     * One shared instance is enough, since the function captures nothing.
     */
    public static final ResetStateUpdateLambda INSTANCE = new ResetStateUpdateLambda();

    public ResetStateUpdateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RoomStateData updateInternalData = (RoomStateData) obj;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Copies the state, replacing only the fields selected by the mask.
        return RoomStateData.copy$default(updateInternalData, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, null, true, 8388607);
    }
}
