package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.InviteButtonState;

public final class HideLoadingState extends dm.j_2 implements cm.l_2 {
    public static final HideLoadingState INSTANCE = new HideLoadingState();

    public HideLoadingState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InviteButtonState updateState = (InviteButtonState) obj;
        l5.a_2.j(updateState, "$this$updateState");
        // Only the first field changes, so loading becomes false. The other two fields keep
        // their values.
        return updateState.copy(false, updateState.isVisible(), updateState.getText());
    }
}
