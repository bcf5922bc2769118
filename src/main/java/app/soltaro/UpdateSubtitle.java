package app.soltaro;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel;
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.InviteButtonState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateSubtitle extends Lambda implements Function1 {

    public final SoltaRoViewModel viewModel;

    public UpdateSubtitle(SoltaRoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        InviteButtonState updateState = (InviteButtonState) obj;
        Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        SoltaRoViewModel soltaRoViewModel = viewModel;
        String quantityString = soltaRoViewModel.getStringProvider().getQuantityString2(R.plurals.invite_followers, soltaRoViewModel.getState().getSelectedUserIds().size(), Integer.valueOf(soltaRoViewModel.getState().getSelectedUserIds().size()));
        // The loading flag is kept and the rest replaced. The action is enabled only when
        // something is selected, and the subtitle is the plural for the count; for example, 3
        // selected formats 3 into the matching form.
        return updateState.copy(updateState.isLoading(), !soltaRoViewModel.getState().getSelectedUserIds().isEmpty(), quantityString);
    }
}
