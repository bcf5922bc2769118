/*
 * Zero-argument callback that does the same as CancelCallback: it sends
 * ResetPrimaryAction.INSTANCE to the CreateRoomFragment's view model.
 */
package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnCallback extends Lambda implements Function0 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke() {
        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        // The view model is looked up when the callback runs, not when it is built, so it is
        // whatever getViewModel returns at that time.
        CreateRoomViewModel viewModel = createRoomFragment.getViewModel();
        viewModel.updateInternalData(ResetPrimaryAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public ReturnCallback(CreateRoomFragment createRoomFragment) {
        super(0);
        this.fragment = createRoomFragment;
    }
}
