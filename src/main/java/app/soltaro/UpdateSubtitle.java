package app.soltaro;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel;
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.InviteActionState;

public final class UpdateSubtitle extends dm.j_2 implements cm.l_2 {

    public final SoltaRoViewModel viewModel;

    public UpdateSubtitle(SoltaRoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        InviteActionState updateState = (InviteActionState) obj;
        l5.a_2.j(updateState, "$this$updateState");
        SoltaRoViewModel soltaRoViewModel = viewModel;
        String quantityString = soltaRoViewModel.resources.getQuantityString(R.plurals.invite_followers, soltaRoViewModel.getState().selectedIds.size(), Integer.valueOf(soltaRoViewModel.getState().selectedIds.size()));
        // Mask 1 keeps the loading flag and replaces the rest. The action is enabled only when
        // something is selected, and the subtitle is the plural for the count; for example, 3
        // selected formats 3 into the matching form.
        return InviteActionState.copy$default(updateState, false, !soltaRoViewModel.getState().selectedIds.isEmpty(), quantityString, 1);
    }
}
