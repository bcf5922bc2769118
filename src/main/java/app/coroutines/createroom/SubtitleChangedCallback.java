package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;

public final class SubtitleChangedCallback extends dm.j_2 implements cm.l_2 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        l5.a_2.j(str, "it");

        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        // Each change dispatches a SubtitleUpdate; the icon it picks reflects the field state as
        // it was before this text.
        createRoomFragment.getViewModel().updateInternalData(new SubtitleUpdate(str));
        return sl.p_2.a;
    }

    public SubtitleChangedCallback(CreateRoomFragment createRoomFragment) {
        super(1);
        this.fragment = createRoomFragment;
    }
}
