/*
 * Zero-argument callback that, when run, sends ResetPrimaryAction.INSTANCE to the
 * CreateRoomFragment's view model through updateInternalData and returns Unit.
 */
package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelCallback extends Lambda implements Function0 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke() {
        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        createRoomFragment.getViewModel().updateInternalData(ResetPrimaryAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public CancelCallback(CreateRoomFragment createRoomFragment) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.fragment = createRoomFragment;
    }
}
