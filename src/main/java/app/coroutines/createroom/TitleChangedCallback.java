/*
 * Text-change callback for the title field. It wraps each new string in a TitleUpdate and sends it
 * to the fragment's view model.
 */
package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleChangedCallback extends Lambda implements Function1 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        // A null string throws here, before reaching the view model; empty text is passed on.
        Intrinsics.checkNotNullParameter(str, "it");

        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        createRoomFragment.getViewModel().updateInternalData(new TitleUpdate(str));
        return Unit.INSTANCE;
    }

    public TitleChangedCallback(CreateRoomFragment createRoomFragment) {
        super(1);
        this.fragment = createRoomFragment;
    }
}
