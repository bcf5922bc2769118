package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;

public final class TitleChangedCallback extends dm.j_2 implements cm.l_2 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        l5.a_2.j(str, "it");

        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        // Title edits go through TitleUpdate, which also sets the field's icon from the validity
        // of the state before this text.
        createRoomFragment.getViewModel().updateInternalData(new TitleUpdate(str));
        return sl.p_2.a;
    }

    public TitleChangedCallback(CreateRoomFragment createRoomFragment) {
        super(1);
        this.fragment = createRoomFragment;
    }
}
