package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;

public final class CancelCallback extends dm.j_2 implements cm.a_2 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke() {
        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        // This is the same update ReturnCallback applies: cancelling and returning both run
        // ResetPrimaryAction and leave all other fields to that update.
        createRoomFragment.getViewModel().updateInternalData(ResetPrimaryAction.INSTANCE);
        return sl.p_2.a;
    }

    public CancelCallback(CreateRoomFragment createRoomFragment) {
        super(0);
        this.fragment = createRoomFragment;
    }
}
