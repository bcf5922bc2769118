/*
 * Text-change callback for the host list. It parses the typed string into a list of trimmed
 * entries and passes that list to the view model inside a HostUrisUpdate.
 */
package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HostUrisChangedCallback extends Lambda implements Function1 {

    public final CreateRoomFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        ArrayList<String> rawHostUris = null;
        Intrinsics.checkNotNullParameter(str, "it");

        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        CreateRoomViewModel viewModel = createRoomFragment.getViewModel();

        // comma-separated input, each entry trimmed; blank input clears the list
        if (!StringsKt.isBlank(str)) {
            // Split keeps empty pieces. "a.com, ,b.com" becomes ["a.com", "", "b.com"] after
            // trimming, and a trailing comma adds a final empty entry.
            Iterable $this$map$iv = StringsKt.split(str, new char[]{','}, false, 0);
            // Presized to the number of split pieces; the fallback of 10 applies only to an
            // iterable that is not a collection.
            ArrayList<String> destination$iv$iv = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (Object item$iv$iv : $this$map$iv) {
                destination$iv$iv.add(StringsKt.trim((String) item$iv$iv).toString());
            }
            rawHostUris = destination$iv$iv;
        }
        // Each call builds a new list, so the stored state never shares a list with a later edit.
        viewModel.updateInternalData(new HostUrisUpdate(rawHostUris));
        return Unit.INSTANCE;
    }

    public HostUrisChangedCallback(CreateRoomFragment createRoomFragment) {
        super(1);
        this.fragment = createRoomFragment;
    }
}
