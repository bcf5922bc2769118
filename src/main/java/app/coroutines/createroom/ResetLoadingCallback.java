package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel;

public final class ResetLoadingCallback extends dm.j_2 implements cm.a_2 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke() {
        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        CreateRoomViewModel viewModel = createRoomFragment.getViewModel();
        // The loading flag is cleared before refresh() runs, so refresh starts with it already
        // false; swapping these two lines changes what refresh sees.
        viewModel.loadingFlag.set(false);
        viewModel.refresh();
        return sl.p_2.a;
    }

    public ResetLoadingCallback(CreateRoomFragment createRoomFragment) {
        super(0);
        this.fragment = createRoomFragment;
    }
}
