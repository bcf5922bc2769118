package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;

public final class PasswordChangedCallback extends dm.j_2 implements cm.l_2 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        l5.a_2.j(str, "it");

        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        // Every text change becomes its own PasswordUpdate, so the stored password always follows
        // the latest text, including an empty string.
        createRoomFragment.getViewModel().updateInternalData(new PasswordUpdate(str));
        return sl.p_2.a;
    }

    public PasswordChangedCallback(CreateRoomFragment createRoomFragment) {
        super(1);
        this.fragment = createRoomFragment;
    }
}
