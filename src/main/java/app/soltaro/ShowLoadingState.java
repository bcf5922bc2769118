package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.InviteActionState;

public final class ShowLoadingState extends dm.j_2 implements cm.l_2 {
    public static final ShowLoadingState INSTANCE = new ShowLoadingState();

    public ShowLoadingState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InviteActionState updateState = (InviteActionState) obj;
        l5.a_2.j(updateState, "$this$updateState");
        // Mask 6 replaces only the first field, so loading becomes true. The other two fields keep
        // their values and the passed false and null are ignored.
        return InviteActionState.copy$default(updateState, true, false, null, 6);
    }
}
