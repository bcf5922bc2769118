/*
 * Zero-argument callback that clears the view model's loadingFlag and then calls refresh on that
 * view model.
 */
package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetLoadingCallback extends Lambda implements Function0 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke() {
        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        CreateRoomViewModel viewModel = createRoomFragment.getViewModel();
        // The flag is set to false before refresh is called, so anything refresh reads from it
        // already sees false.
        viewModel.loadingFlag.set(false);
        viewModel.refresh();
        return Unit.INSTANCE;
    }

    public ResetLoadingCallback(CreateRoomFragment createRoomFragment) {
        super(0);
        this.fragment = createRoomFragment;
    }
}
