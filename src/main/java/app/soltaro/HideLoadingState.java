package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.InviteButtonState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingState extends Lambda implements Function1 {
    public static final HideLoadingState INSTANCE = new HideLoadingState();

    public HideLoadingState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InviteButtonState updateState = (InviteButtonState) obj;
        Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        // Only the first field changes, so loading becomes false. The other two fields keep
        // their values.
        return updateState.copy(false, updateState.isVisible(), updateState.getText());
    }
}
